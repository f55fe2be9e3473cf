/*
 * Binds a list of media entries into cells whose look depends on fileType. For "Audios" it uses
 * the audio layout, a fixed music icon and the entry's name. For "Videos" it shows the play
 * overlay over a center-cropped picture loaded from the entry's path, and for any other value it
 * hides that overlay. A tap goes to the supplied listener with the holder, the position and the
 * whole list. When a stored preference flag is true, an interstitial runs first.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn

import androidx.core.view.ViewCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class Md_Picture_Adapter(private val pictureList : ArrayList<Md_PictureFacer>, private val pictureContx : Activity, private val picListerner : Md_ItemClickListener, private val fileType: String) : RecyclerView.Adapter<Md_PictureHolder>() {

    /**
     * The flag is read on every tap rather than once, so a new value applies without rebuilding
     * the adapter.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(pictureContx)

    override fun getItemCount(): Int {

        return pictureList.size
    }

    override fun onBindViewHolder(holder: Md_PictureHolder, @SuppressLint("RecyclerView") position: Int) {

        val mediaFile = pictureList[position]

        // Holders are recycled, so the two non-audio branches both set startVideo's visibility on
        // every bind; without that, a reused video cell would keep its play overlay.
        if(fileType == "Audios"){
            Glide.with(pictureContx).load(R.drawable.md_ic_music).into(holder.picture)
            holder.fileName.text = mediaFile.getPicturName()

        }else if(fileType == "Videos"){

            holder.startVideo.visibility = View.VISIBLE

            Glide.with(pictureContx).load(mediaFile.getPicturePath()).apply(RequestOptions().transform(
                CenterCrop())).into(holder.picture)
        }else{

            holder.startVideo.visibility = View.GONE

            Glide.with(pictureContx).load(mediaFile.getPicturePath()).apply(RequestOptions().transform(
                CenterCrop())).into(holder.picture)
        }

        // Unique transition name per item for shared-element transitions
        ViewCompat.setTransitionName(holder.picture, "${position}_image")

        // With the flag set, the listener call waits for the callback given to showInterstitialAd.
        // Without it, the call runs at once. Audio and other types make the same call either way.
        holder.itemView.setOnClickListener {
            if(sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaFoldersFilesInterstitial")){

                InterstitialAdTopOn.showInterstitialAd(pictureContx){

                    if(fileType == "Audios"){
                        picListerner.onPicClicked(holder,position, pictureList)
                    }else{
                        picListerner.onPicClicked(holder,position, pictureList)
                    }

                }
            }else{

                if(fileType == "Audios"){
                    picListerner.onPicClicked(holder,position, pictureList)
                }else{
                    picListerner.onPicClicked(holder,position, pictureList)
                }
            }
        }
    }

    /**
     * Only the exact string "Audios" picks the audio layout, matching the check in
     * onBindViewHolder. Images and videos share the video item layout.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): Md_PictureHolder { val view = if(fileType == "Audios"){
            LayoutInflater.from(container.context).inflate(R.layout.md_audio_item_view, container, false)
        }else{
            LayoutInflater.from(container.context).inflate(R.layout.md_video_itemview, container, false)
        }
        return Md_PictureHolder(view)
    }
}
