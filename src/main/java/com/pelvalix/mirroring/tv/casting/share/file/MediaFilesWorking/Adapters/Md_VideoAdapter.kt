/*
 * Shows video file paths as thumbnails and opens the player activity at the tapped index. The list
 * is written to the shared Constant.videoUrls when the adapter is built and again on each tap. The
 * player reads that field and uses the "videoPos" extra as an index into it. When a stored
 * preference flag is true, an interstitial runs first and the activity starts from its callback.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_VideoPlayerActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn

import java.io.File

class Md_VideoAdapter (private val context: Activity, private val videoPathArrayList: ArrayList<String>) :
Filterable,RecyclerView.Adapter<Md_VideoAdapter.RecyclerViewHolder>() {

    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(context)

    /**
     * Writing the field at construction means the shared list already matches this adapter before
     * any tap.
     */
    init {

        Constant.videoUrls = videoPathArrayList

    }

    override fun getItemCount(): Int {

        return videoPathArrayList.size
    }

    override fun onBindViewHolder(holder:RecyclerViewHolder, @SuppressLint("RecyclerView") position: Int) {

        try {
            // Existence is checked on every bind, so a file deleted after the list was built drops
            // to the placeholder branch.
            val file = File(videoPathArrayList[position])
            // A path with no file on disk shows the placeholder and gets no click listener.
            if (file.exists()) {
                // The placeholder icon shows while Glide loads from the File, and it stays if the
                // load fails.
                Glide.with(context)
                    .asDrawable()
                    .load(file)
                    .placeholder(R.drawable.ic_icon).into(holder.imageIV)

                holder.itemView.setOnClickListener {

                    // A folder screen may have handed the player its own list since; the tap
                    // hands over this one again, so "videoPos" indexes into it.
                    Constant.videoUrls = videoPathArrayList
                    if(sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaFilesInterstitial")){

                        InterstitialAdTopOn.showInterstitialAd(context){

                            val intent = Intent(context, Md_VideoPlayerActivity :: class.java)
                            // This is the bind-time index into videoPathArrayList. For example,
                            // tapping the third cell sends videoPos 2, which the player reads
                            // against the list just stored in Constant.videoUrls.
                            intent.putExtra("videoPos",position)
                            context.startActivity(intent)

                        }
                    }else{

                        val intent = Intent(context, Md_VideoPlayerActivity :: class.java)
                        intent.putExtra("videoPos",position)
                        context.startActivity(intent)

                    }
                }
            } else {
                // Clearing cancels any pending load left from this holder's previous item, so a
                // late result cannot replace the placeholder. Dropping the listener stops an old
                // tap handler from opening the player.
                Glide.with(context).clear(holder.imageIV)
                holder.imageIV.setImageResource(R.drawable.ic_icon)
                holder.itemView.setOnClickListener(null)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.md_video_itemview, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getFilter(): Filter? {
        return null
    }

    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The video item layout must contain R.id.image, or findViewById fails when the holder is
         * created.
         */
        internal val imageIV: ImageView = itemView.findViewById(R.id.image)

    }
}
