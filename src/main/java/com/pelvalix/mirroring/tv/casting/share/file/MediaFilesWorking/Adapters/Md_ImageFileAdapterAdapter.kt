/*
 * Shows image files in a RecyclerView as Glide-loaded thumbnails and opens the image viewer
 * activity for a tapped row. onBindViewHolder resets the row, loads the file if it exists and
 * wires the click. handleItemClick reads a stored flag to either launch through the interstitial
 * ad helper's callback or launch directly. The viewer receives the path as "imgPath" and "isVideo"
 * set to false.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_ImageMediaViewActivity
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import java.io.File

class Md_ImageFileAdapterAdapter(
    private val activity: Activity,
     private val imagePathArrayList: ArrayList<String?>
) : RecyclerView.Adapter<Md_ImageFileAdapterAdapter.RecyclerViewHolder?>() {
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(activity)
    override fun getItemCount(): Int {
        return imagePathArrayList.size
    }
    /**
     * Both branches build an identical intent; only when startActivity runs differs.
     */
    private fun handleItemClick(position: Int, view: View) {
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaFilesInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(activity) {
                val intent = Intent(activity, Md_ImageMediaViewActivity::class.java)
                intent.putExtra(
                    "imgPath",
                    imagePathArrayList[position]
                )
                intent.putExtra("isVideo", false)
                activity.startActivity(intent)

            }
        } else {
            val intent = Intent(activity, Md_ImageMediaViewActivity::class.java)
            intent.putExtra("imgPath", imagePathArrayList[position])
            intent.putExtra("isVideo", false)
            activity.startActivity(intent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // The listener and any pending Glide load are cleared first, so a reused row cannot show
        // or open the previous item when this path is missing or throws.
        holder.itemView.setOnClickListener(null)
        Glide.with(activity).clear(holder.imageView)
        try {
            // A null path makes File throw a NullPointerException, which the catch below logs,
            // leaving that row without a thumbnail or click handler.
            val file = File(imagePathArrayList[position])
            if (file.exists()) {
                // The placeholder icon stays in the view until the file's image has loaded.
                val requestBuilder = Glide.with(activity).`as`(Drawable::class.java)
                // the file becomes the request's load model
                requestBuilder
                    .load(file)
                    .placeholder(AppResources.drawable.ic_icon)
                    .into(holder.imageView)
                // Only existing files get a click handler, so a missing path leaves an inert blank
                // row.
                holder.itemView.setOnClickListener {
                    handleItemClick(position, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row layout is inflated without attaching it to the parent, because RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.md_imagefile_itemview, parent, false)
        return RecyclerViewHolder(view)
    }

    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(AppResources.id.image)
    }
}
