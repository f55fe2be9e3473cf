/*
 * Routes one View click to a static click handler on one of three adapters, chosen by the integer
 * type fixed at construction. Each row's listener stores its adapter, holder and position, then on
 * click casts them back to the concrete types that the chosen handler expects.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.WhiteBoardColorAdapter;
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.PrimumAdapter;

public final class AdapterClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int type;


    /**
     * Fixes the type at 0, so clicks always go to Md_Picture_Adapter.onItemClick.
     */
    public AdapterClickListener(Md_Picture_Adapter adapter, Md_PictureHolder holder, int position) {
        type = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Type 1 sends clicks to WhiteBoardColorAdapter. Any other value sends them to PrimumAdapter.
     * The adapter and holder must match that type, or the casts in onClick throw
     * ClassCastException.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Md_Picture_Adapter.onItemClick((Md_Picture_Adapter) adapter, (Md_PictureHolder) holder, position, view);
                break;
            case 1:
                WhiteBoardColorAdapter.onColorClick(
                        (WhiteBoardColorAdapter) adapter,
                        position,
                        (WhiteBoardColorAdapter.ViewHolder) holder,
                        view);
                break;
            // Catches every type other than 0 and 1, not just one value.
            default:
                PrimumAdapter.onItemClick(
                        (PrimumAdapter) adapter,
                        position,
                        (PrimumAdapter.ViewHolder) holder,
                        view);
                break;
        }
    }
}
