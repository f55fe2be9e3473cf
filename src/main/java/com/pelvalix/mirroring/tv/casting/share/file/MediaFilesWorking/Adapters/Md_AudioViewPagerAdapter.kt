/*
 * Supplies the two tabs of an audio pager: page 0 is the all-audios fragment and page 1 the
 * folders fragment. Both are created once with the adapter and kept in a fixed array, and getItem
 * always returns those same instances. getPageTitle reads the matching string resource through the
 * activity, and any position other than 0 or 1 gets an empty title.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentAllAudios
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments.Md_FragmentAudioFolders

class Md_AudioViewPagerAdapter(
    fm: FragmentManager,
    var activity: Activity
) :
    FragmentPagerAdapter(fm) {
    var mdFragmentallaudios: Md_FragmentAllAudios = Md_FragmentAllAudios()

    //Audios
    var mdFragmentaudiofolders: Md_FragmentAudioFolders = Md_FragmentAudioFolders()

    /**
     * The array order sets the page order that the positions in getPageTitle assume.
     */
    private val fragments: Array<Fragment> = arrayOf(
        mdFragmentallaudios, mdFragmentaudiofolders
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title: String = ""
        when (position) {
            0 -> {
                title += activity.resources.getString(AppResources.string.AllAudios)
            }
            1 -> {
                title += activity.resources.getString(AppResources.string.Albums)
            }
        }
        return title
    }
}
