/*
 * Lists audio file paths in a RecyclerView, showing each existing file's name and opening the
 * audio player activity with that path when a row is tapped. onCreateViewHolder inflates a row,
 * RecyclerViewHolder looks up its views, and onBindViewHolder checks the file on disk and wires
 * the click. On a click, handleItemClick reads a stored boolean flag to decide whether the launch
 * runs inside the interstitial ad helper's callback or happens at once. The same path list feeds
 * binding and clicks, and each path is passed on as the "imgPath" extra.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_AudioPlayer_activity
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import java.io.File

class Md_AudioFileAdapter(
    val context: Activity,
    val audioPathArrayList: ArrayList<String>
) :
    RecyclerView.Adapter<Md_AudioFileAdapter.RecyclerViewHolder>() {
    /**
     * Built from the activity and read on every click, only for the interstitial flag.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(context)

    override fun getItemCount(): Int {
        return audioPathArrayList.size
    }
    /**
     * Both branches build the same intent. They differ only in whether startActivity runs inside
     * the callback given to the ad helper or straight away.
     */
    private fun handleItemClick(position: Int, view: View) {
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaFilesInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(context) {
                val intent = Intent(context, Md_AudioPlayer_activity::class.java)
                intent.putExtra(
                    "imgPath",
                    audioPathArrayList[position]
                )
                context.startActivity(intent)
            }
        } else {
            val intent = Intent(context, Md_AudioPlayer_activity::class.java)
            intent.putExtra("imgPath", audioPathArrayList[position])
            context.startActivity(intent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        try {
            val file = File(audioPathArrayList[position])
            // A missing file still keeps its row, but it shows an empty name and has no click
            // listener. Both are reset because row views are reused and would otherwise keep
            // another file's name and handler.
            if (file.exists()) {

                    holder.nameTv.text = file.getName()
                    holder.itemView.setOnClickListener {
                        handleItemClick(position, it)
                    }
            } else {
                holder.nameTv.text = ""
                holder.itemView.setOnClickListener(null)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.md_audio_item_view, parent, false)
        return RecyclerViewHolder(view)
    }

    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageIV: ImageView = itemView.findViewById(AppResources.id.image)
        val nameTv: TextView = itemView.findViewById(AppResources.id.fileName)

    }
}
