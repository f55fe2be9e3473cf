/*
 * Gives every RecyclerView item the same fixed inset on each side, so items sit a small even gap
 * apart.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Md_MarginDecoration extends RecyclerView.ItemDecoration {
    public Md_MarginDecoration(Context context) {
    }

    /**
     * Offsets are in pixels. Each item gets 1 px on every side, so two neighbours end up 2 px
     * apart, and the list edges get 1 px.
     */
    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // left top right bottom
        rect.set(1,1,1,1);
    }
}
