/*
 * Shows a list of how-to-use pages, each with a title, a description and a screen image, in rows
 * inflated from md_how_to_use_item. The list passed in is read directly on each bind, so changes
 * to it appear only after the adapter is notified. The image is loaded through Glide into the
 * row's ImageView.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvalix.mirroring.tv.casting.share.file.Models.Md_HowToUse_ModelClass;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

import java.util.List;

public class Md_HowToUse_Adapter extends RecyclerView.Adapter<Md_HowToUse_Adapter.RecyclerViewHolder> {
    Context mContext;
    List<Md_HowToUse_ModelClass> listScreen;

    public Md_HowToUse_Adapter(Context mContext, List<Md_HowToUse_ModelClass> listScreen) {
        this.mContext = mContext;
        this.listScreen = listScreen;
    }

    @Override
    public int getItemCount() {
        // listScreen must be non-null, or the count and every bind throw.
        return listScreen.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holder.title.setText(listScreen.get(position).getTitle());
        holder.description.setText(listScreen.get(position).getDescription());
        // Glide loads the image off the main thread and sets it when ready. A recycled holder gets
        // a new request that replaces the pending one for that ImageView.
        Glide.with(mContext).
                load(listScreen.get(position).getScreenImg()).
                into((holder.imgSlide));
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView. The RecyclerView then attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.md_how_to_use_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Looks up the three child views once per inflated row, so binds do not search the view tree
     * again.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgSlide;
        TextView title, description;

        public RecyclerViewHolder(@NonNull View view) {
            super(view);
            imgSlide = view.findViewById(AppResources.id.img_intro);
            title = view.findViewById(AppResources.id.tv_title);
            description = view.findViewById(AppResources.id.tv_description);

        }
    }
}
