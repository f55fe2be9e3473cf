/*
 * Callbacks a media list adapter uses to report taps. One overload carries the tapped holder, its
 * position and the backing list; the other carries a folder's path and name.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking;

import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureFacer;
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_PictureHolder;

import java.util.ArrayList;

public interface Md_ItemClickListener {

    void onPicClicked(Md_PictureHolder holder, int position, ArrayList<Md_PictureFacer> pictureFacerArrayList);

    void onPicClicked(String folderPath, String folderName);
}
