/*
 * Lists media folders in a RecyclerView, each row showing the folder name and either its first
 * picture or a fixed music icon. A tapped folder's path and name are passed to the supplied
 * Md_ItemClickListener. fileType switches the artwork: the exact string "Audios" selects the music
 * icon, and any other value loads firstPic with a center crop. handleItemClick reads a stored flag
 * to decide whether the listener call is made inside the interstitial ad helper's callback or
 * immediately.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Md_ItemClickListener
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class Md_ImageFolderAdapter(
    private val md_imageFolderModelClasses: ArrayList<Md_ImageFolderModelClass>,
    private val activity: Activity,
    private val itemClickListener: Md_ItemClickListener,
    private val fileType: String,
    var click_animation: Animation
) : RecyclerView.Adapter<Md_ImageFolderAdapter.FolderHolder>() {
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(activity)
    override fun getItemCount(): Int {
        return md_imageFolderModelClasses.size
    }

    /**
     * The listener receives the folder's path and name. The flag read here uses a different
     * preference key from the one the file adapters read.
     */
    private fun handleItemClick(folder: Md_ImageFolderModelClass, view: View) {
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaFoldersInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(activity) {
                if (fileType == "Audios") {
                    itemClickListener.onPicClicked(folder.path, folder.folderName)
                } else {
                    itemClickListener.onPicClicked(folder.path, folder.folderName)
                }
            }
        } else {
            if (fileType == "Audios") {
                itemClickListener.onPicClicked(folder.path, folder.folderName)
            } else {
                itemClickListener.onPicClicked(folder.path, folder.folderName)
            }
        }
    }

    /**
     * Unlike the file adapters, binding does no file checks, so every row gets artwork, a name and
     * a click handler. A later click reports the folder object captured here, not a position
     * looked up again.
     */
    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        val folder = md_imageFolderModelClasses[position]
        if (fileType != "Audios") {
            // The first picture is loaded with CenterCrop applied through RequestOptions.
            Glide.with(activity).load(folder.firstPic).apply(RequestOptions().transform(CenterCrop())).into(holder.folderPic)
        } else {
            Glide.with(activity).load(AppResources.drawable.md_ic_music).into(holder.folderPic)
        }
        // Adding folderName to an empty string turns it into text, so a null value would show as
        // "null" instead of throwing.
        holder.folderName.text = "" + folder.folderName
        holder.itemView.setOnClickListener {
            handleItemClick(folder,it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.md_image_folder_item, parent, false)
        return FolderHolder(view)
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    inner class FolderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var folderPic: ImageView = itemView.findViewById(AppResources.id.folderPic)
        var folderName: TextView = itemView.findViewById(AppResources.id.folderName)
        var folderCard: CardView = itemView.findViewById(AppResources.id.folderCard)
    }
}
