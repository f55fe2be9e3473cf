/*
 * Binds package entries into rows showing an icon, name, size and a labelled button, and turns a
 * tap on a row into either a launch of that package or the purchase screen. ViewPagerAdapter
 * creates one of these per page, passing the list and a listType string. onCreateViewHolder
 * inflates the row, the holder looks up its four views once, and onBindViewHolder fills them and
 * attaches the tap handler. A launch is allowed by the static Md_Games_Activity.games flag, and
 * otherwise by the purchase state stored through MyPrefHelper.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper

import java.util.ArrayList

/**
 * Lists packages as rows; listType picks the button label, "apps" giving the play text and any other
 * value the open text.
 */
class Md_Games_Adapter(
    activity: Activity,
    games_ModelClassList: ArrayList<Md_Games_ModelClass>,
    var listType: String
) :
    RecyclerView.Adapter<Md_Games_Adapter.AppsManager_Viewholder>() {

    var activity: Activity? = activity

    var games_ModelClassList: ArrayList<Md_Games_ModelClass>? = games_ModelClassList

    /**
     * Caches the row's four views so that each bind does not search the layout again.
     */
    class AppsManager_Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var gameIcon: ImageView

        var gameName: TextView

        var gameSize: TextView

        var gamebutton: Button

        init {
            gameIcon = itemView.findViewById(AppResources.id.gameIcon)
            gameName = itemView.findViewById(AppResources.id.gameName)
            gameSize = itemView.findViewById(AppResources.id.gameSize)
            gamebutton = itemView.findViewById(AppResources.id.button)
        }
    }

    override fun getItemCount(): Int {
        return games_ModelClassList!!.size
    }

    override fun onBindViewHolder(holder: AppsManager_Viewholder, position: Int) {
        holder.gameName.text = "" + games_ModelClassList!![position].gameName
        holder.gameSize.text = "" + games_ModelClassList!![position].gameSize

        // The icon is a Drawable the model already holds, loaded through Glide, which is tied to
        // the activity's lifecycle.
        Glide.with(activity!!)
            .load(games_ModelClassList!![position].gameIcon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.gameIcon)

        // Only an exact match on "apps" gives the play label; every other value, including "games"
        // from the pager, gives open.
        if (listType == "apps") {
            holder.gamebutton.text = activity!!.getString(AppResources.string.play)
        } else {
            holder.gamebutton.text = activity!!.getString(AppResources.string.open)
        }
        // Launches the selected package when games are unlocked or the app is purchased,
        // otherwise opens the purchase screen
        holder.itemView.setOnClickListener {
            // The listener reads games_ModelClassList at the position captured when the row was
            // bound, so the list must not change unless the rows are rebound. Any exception thrown
            // while starting an activity is printed, and the tap then has no other effect.
            try {
                if (Md_Games_Activity.games) {
                    activity!!.startActivity(
                        activity!!.packageManager.getLaunchIntentForPackage(
                            games_ModelClassList!![position].gamePackageName
                        )
                    )

                } else {
                    // Checked only when the games flag is false; a stored purchase leads to the
                    // same launch that the flag would.
                    if (MyPrefHelper
                            .getPrefIns(activity)
                            .getAppPurchased()
                    ) {
                        activity!!.startActivity(
                            activity!!.packageManager.getLaunchIntentForPackage(
                                games_ModelClassList!![position].gamePackageName
                            )
                        )
                    } else {
                        activity!!.startActivity(
                            Intent(
                                activity,
                                InAppPurchaseThree::class.java
                            ).putExtra("activity", 0)
                        )
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsManager_Viewholder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return AppsManager_Viewholder(
            LayoutInflater.from(parent.context).inflate(
                AppResources.layout.md_games_manager_adapter,
                parent, false
            )
        )
    }
}
