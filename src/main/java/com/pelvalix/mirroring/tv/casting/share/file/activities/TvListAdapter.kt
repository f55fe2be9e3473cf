/*
 * Lists TV names in a RecyclerView and, when a row is tapped, opens the system wireless display
 * settings for screen mirroring. Each row is a BrowserHolder built from md_tvlist_item. A tap logs
 * an analytics event, tries the Wi-Fi display settings screen, falls back to the cast settings,
 * and then updates two Constant flags.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R

import java.util.ArrayList

class TvListAdapter(
    var langModelList: List<TvModel>?,
    var activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class BrowserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    /**
     * A null list is replaced here with an empty ArrayList, so the count is 0 and the non-null
     * access in onBindViewHolder stays valid.
     */
    override fun getItemCount(): Int {
        if (langModelList == null) {
            langModelList = ArrayList()
        }
        return langModelList!!.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BrowserHolder
        vh.tvName.text = langModelList!![position].tvName

        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Md_FirebaseEvents.postEvents(
                    activity, "tvItemClickedFor_ScreenMirroring"
                )
                enablingWiFiDisplay(activity)
                // These flags are set after the settings screen is requested, even when both
                // launches failed and only the toast appeared.
                Constant.checkWebMirroringEnabled = false
                Constant.isStartScreenMirrorButtonClicked = true
            }
        })
    }

    fun enablingWiFiDisplay(context: Context) {
        try {
            // The action is given as a raw string; if no activity handles it, the
            // ActivityNotFoundException moves the flow on to ACTION_CAST_SETTINGS.
            val intent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            try {
                val intent = Intent(Settings.ACTION_CAST_SETTINGS)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    "Device not supported",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.md_tvlist_item, viewGroup, false)
        return BrowserHolder(view)
    }

}
