/*
 * Supplies a two-page pager for videos: position 0 is the all-videos fragment and position 1 is
 * the video-folders fragment. Both fragments are created once with the adapter and returned as the
 * same instances by getItem. Titles come from string resources through the held activity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentAllVideos
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentVideoFolders

class Md_VideoViewPagerAdapter(fm: FragmentManager, var activity: Activity) : FragmentPagerAdapter(fm) {

    var mdFragmentallvideos: Md_FragmentAllVideos = Md_FragmentAllVideos()
    var mdFragmentvideofolders: Md_FragmentVideoFolders = Md_FragmentVideoFolders()

    /**
     * The order in this array fixes the positions that getPageTitle maps to titles.
     */
    private val fragments = arrayOf<Fragment>(mdFragmentallvideos , mdFragmentvideofolders)

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Positions outside 0 and 1 match no branch and get an empty title.
        var title = ""
        when (position) {
            0 -> title = "" + activity.resources.getString(R.string.AllVideos)
            1 -> title = "" + activity.resources.getString(R.string.Albums)
        }
        return title
    }
}
