/*
 * Supplies a two-page pager for images: position 0 is the all-images fragment and position 1 is
 * the image-folders fragment. Both fragments are built once with the adapter, and getItem hands
 * back those same instances each time. Titles come from string resources read through the held
 * activity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentAllImages
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentImageFolders

class Md_ImageViewPagerAdapter(fm: FragmentManager, var activity: Activity) : FragmentPagerAdapter(fm) {

    var mdFragmentallimages: Md_FragmentAllImages = Md_FragmentAllImages()
    var mdFragmentimagefolders: Md_FragmentImageFolders = Md_FragmentImageFolders()

    /**
     * The order in this array sets the page positions that the when branches in getPageTitle
     * match.
     */
    private val fragments = arrayOf<Fragment>(mdFragmentallimages , mdFragmentimagefolders)

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position other than 0 or 1 matches no branch and returns an empty title.
        var title = ""
        when (position) {
            0 -> title = "" + activity.resources.getString(R.string.AllImages)
            1 -> title = "" + activity.resources.getString(R.string.Albums)
        }
        return title
    }
}
