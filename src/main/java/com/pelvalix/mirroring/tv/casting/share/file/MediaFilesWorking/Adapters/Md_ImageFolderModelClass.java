package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

/**
 * One media folder: its path, its name, a picture shown for it and the number of files counted
 * in it with addpics.
 */
public class Md_ImageFolderModelClass {
    private String path;
    private String folderName;
    private int numberOfPics = 0;
    private String firstPic;

    public Md_ImageFolderModelClass() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getNumberOfPics() {
        return numberOfPics;
    }

    public void addpics() {
        this.numberOfPics++;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }
}
