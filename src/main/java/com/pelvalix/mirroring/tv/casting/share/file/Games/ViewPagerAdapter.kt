/*
 * Supplies the pager's two pages, each a vertical list whose rows come from Md_Games_Adapter. Both
 * pages inflate the same layout. Binding gives the page's RecyclerView a fresh LinearLayoutManager
 * and a fresh row adapter chosen by position.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.AppResources

import java.util.ArrayList

/**
 * Backs a two-page pager: page 0 shows gamesList, page 1 appsList.
 */
class ViewPagerAdapter(
    private val activity: Activity,
    private val gamesList: ArrayList<Md_Games_ModelClass>,
    private val appsList: ArrayList<Md_Games_ModelClass>
) : RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder>() {

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(AppResources.id.gamesRecyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.page_layout, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val context = holder.recyclerView.context
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        when (position) {
            // gamesList is paired with "apps", so its rows show the play label, while appsList is
            // paired with "games" and shows open.
            0 -> holder.recyclerView.adapter = Md_Games_Adapter(activity, gamesList, "apps")
            1 -> holder.recyclerView.adapter = Md_Games_Adapter(activity, appsList, "games")
        }
    }

    override fun getItemCount(): Int {
        // Any other position would bind no adapter, so this count must match the branches in
        // onBindViewHolder.
        return 2 // Two tabs (apps, games)
    }
}
