/*
 * Shows the feedback screen's picked images in a RecyclerView, each with a cross button. It keeps
 * its own list, filled from the constructor's path and replaced wholesale by addNewItem. A cross
 * tap reports the holder's current position to the listener, which is expected to remove the item
 * from its own data and then call dropItem. Images load with Glide from each Uri.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.AppResources

class FeedbackAdapter(
    val _mContext: Context,
    var path: List<Uri>,
    private val listener: ItemFeedBackClickListener
) :
    RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {
    /**
     * This is a separate list from path, so later changes here do not touch the caller's list
     * except through that caller's own calls.
     */
    private val listOfItem = mutableListOf<Uri>()

    init {
        listOfItem.clear()
        listOfItem.addAll(path)
    }

    interface ItemFeedBackClickListener {
        fun itemClickedForFeedBack(pos: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNewItem(newPath: List<Uri>) {
        listOfItem.clear()
        listOfItem.addAll(newPath)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored, so a stale or repeated tap index does nothing here.
     */
    fun dropItem(position: Int) {
        if (position >= 0 && position < listOfItem.size) {
            listOfItem.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return listOfItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.cross?.setOnClickListener {
            // Current position, since removals do not rebind the remaining items
            listener.itemClickedForFeedBack(holder.adapterPosition)
        }

        // Positions beyond 5 also force the image visible and show the "only five" toast on every
        // bind.
        if (position > 5) {
            holder.image?.visibility = View.VISIBLE
            Toast.makeText(
                _mContext,
                _mContext.getString(AppResources.string.only_five_image_allowed),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Glide loads only when the position is within the current list, so a bind after a shrink
        // never indexes past the end.
        if (position >= 0 && position < listOfItem.size) {
            Glide.with(_mContext).load(listOfItem[position]).into(holder.image!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(AppResources.layout.gallery_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView? = itemView.findViewById(AppResources.id.image)
        var cross: AppCompatImageView? = itemView.findViewById(AppResources.id.cross)
    }
}
