package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

/**
 * One media file of a folder: its display name, its path on disk and its size as MediaStore gives
 * it.
 */
public class Md_PictureFacer {
    private String picturName;
    private String picturePath;
    private String pictureSize;

    public Md_PictureFacer() {
    }

    public String getPicturName() {
        return picturName;
    }

    public void setPicturName(String picturName) {
        this.picturName = picturName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }
}
