/*
 * Caches the picture, play-overlay and file-name views of one grid row, looked up once when the
 * row view is created. Adapters then set them on each bind without searching the view again.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public class Md_PictureHolder extends RecyclerView.ViewHolder {
    public ImageView picture;
    /**
     * Package-private, so only classes in this package can set the file name.
     */
    TextView fileName;
    public ImageView startVideo;

    public Md_PictureHolder(@NonNull View itemView) {
        super(itemView);
        picture = itemView.findViewById(AppResources.id.image);
        startVideo = itemView.findViewById(AppResources.id.startVideo);
        fileName = itemView.findViewById(AppResources.id.fileName);
    }
}
