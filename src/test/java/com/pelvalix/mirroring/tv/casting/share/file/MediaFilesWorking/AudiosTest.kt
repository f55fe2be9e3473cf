/*
 * Covers the audio screens: files are made in a TemporaryFolder through MediaRows, the Audios tile
 * is opened with openMediaTile, and lists are read with loadedList, row and tapRow. The list tests
 * check the order and names shown and the extras of the intent each tap starts, then build the
 * next activity from that intent with start. The player test runs Md_AudioPlayer_activity on
 * ShadowMediaPlayer, where addMediaInfo sets a file's length and playback time advances as the
 * main looper is idled, so elapsed time is checked after fixed looper steps.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_AudioDisplay_Activity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_AudioPlayer_activity
import com.pelvalix.mirroring.tv.casting.share.file.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudiosTest {
    /**
     * Each test gets a fresh folder, and rows is rebuilt over it in setUp.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var rows: MediaRows

    @Before
    fun setUp() {
        rows = MediaRows(tmp.root)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // All Audios lists every audio by title with its file name; a tap opens the player on it.
    @Test
    fun allAudiosTapOpensPlayer() {
        // beta is created first, yet the list is expected as alpha then beta, so row 1 opens beta
        // and row 0 opens alpha.
        val beta = rows.audio("Music/Podcasts", "beta.mp3", 1)
        val alpha = rows.audio("Download", "alpha.mp3", 2)
        val activity = openMediaTile("Audios")
        val list = loadedList(activity, R.id.audioRv)

        assertEquals(listOf("alpha.mp3", "beta.mp3"), names(list))
        val play = tapRow(activity, list, 1)
        assertEquals(Md_AudioPlayer_activity::class.java.name, play.component!!.className)
        // The player receives the file path under the extra key imgPath.
        assertEquals(beta, play.getStringExtra("imgPath"))
        assertEquals(alpha, tapRow(activity, list, 0).getStringExtra("imgPath"))
    }

    // Albums lists the audio folders; a tap opens the folder's audios, and a tap there plays one.
    @Test
    fun albumsOpenFolderAndPlayFromIt() {
        val a = rows.audio("Music/Podcasts", "ep1.mp3", 1)
        val b = rows.audio("Music/Podcasts", "ep2.mp3", 2)
        rows.audio("Download", "song.mp3", 3)
        val activity = openMediaTile("Audios")
        val folders = loadedList(activity, R.id.audiofolderRecycler)
        // Folders are shown by their last path segment, so Music/Podcasts reads Podcasts, listed
        // before Download.
        assertEquals(listOf("Podcasts", "Download"), (0 until folders.adapter!!.itemCount).map {
            row(folders, it).findViewById<TextView>(R.id.folderName).text.toString()
        })

        val open = tapRow(activity, folders, 0)
        assertEquals(Md_AudioDisplay_Activity::class.java.name, open.component!!.className)
        // Builds Md_AudioDisplay_Activity from the intent the folder tap produced.
        val display = start(Md_AudioDisplay_Activity::class.java, open)
        assertEquals("Podcasts", display.findViewById<TextView>(R.id.foldername).text.toString())
        val list = display.findViewById<RecyclerView>(R.id.recycler)
        // Inside the folder ep2 is listed before ep1, so row 1 plays a (ep1) and row 0 plays b
        // (ep2).
        assertEquals(listOf("ep2.mp3", "ep1.mp3"), names(list))
        val play = tapRow(display, list, 1)
        assertEquals(Md_AudioPlayer_activity::class.java.name, play.component!!.className)
        assertEquals(a, play.getStringExtra("imgPath"))
        assertEquals(b, tapRow(display, list, 0).getStringExtra("imgPath"))
    }

    // The player shows the file name and length, plays at once, pauses, goes 10 s forward and
    // back, follows the seek bar and moves the elapsed time along; a file it can't open is told.
    @Test
    fun playerPlaysPausesSeeksAndShowsTimes() {
        val path = rows.audio("Music/Podcasts", "ep1.mp3", 1)
        // MediaInfo(75_000, 0) gives a 75 s length with no preparation delay; 75 000 ms shows as
        // 01:15 and becomes the seek bar max.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(75_000, 0))
        val player = Robolectric.buildActivity(Md_AudioPlayer_activity::class.java, Intent().putExtra("imgPath", path)).setup().get()
        val elapsed = player.findViewById<TextView>(R.id.txtStartTime)
        val bar = player.findViewById<SeekBar>(R.id.sBar)
        assertEquals("ep1.mp3", player.findViewById<TextView>(R.id.txtSname).text.toString())
        assertEquals("01:15", player.findViewById<TextView>(R.id.txtSongTime).text.toString())
        assertEquals(75_000, bar.max)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.btnPause).visibility)

        // Two seconds of looper time move the elapsed label to 00:02; after pause, three more
        // seconds leave it unchanged.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("00:02", elapsed.text.toString())
        player.findViewById<View>(R.id.btnPause).performClick()
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.btnPlay).visibility)
        assertEquals(View.GONE, player.findViewById<View>(R.id.btnPause).visibility)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("00:02", elapsed.text.toString())

        // Forward adds 10 s (00:02 to 00:12) and backward takes them off again (back to 00:02).
        player.findViewById<View>(R.id.btnForward).performClick()
        idle()
        assertEquals("00:12", elapsed.text.toString())
        player.findViewById<View>(R.id.btnBackward).performClick()
        idle()
        assertEquals("00:02", elapsed.text.toString())
        // Calls the listener directly with fromUser true, as a drag would, jumping to 60 000 ms,
        // shown as 01:00.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 60_000, true)
        idle()
        assertEquals("01:00", elapsed.text.toString())
        player.findViewById<View>(R.id.btnPlay).performClick()
        // Resumed with play, two seconds later the label reads 01:01 and the bar's progress must
        // lie in 61 000..61 999 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("01:01", elapsed.text.toString())
        assertTrue("${bar.progress}", bar.progress in 61_000 until 62_000)

        val broken = rows.audio("Music/Podcasts", "broken.mp3", 2)
        // addException makes loading this path throw IOException, and opening it must show the
        // toast text.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), IOException("unreadable"))
        Robolectric.buildActivity(Md_AudioPlayer_activity::class.java, Intent().putExtra("imgPath", broken)).setup()
        assertEquals("Unable to play this file", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Reads the fileName text of each row through row, over all items of the adapter.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        row(list, it).findViewById<TextView>(R.id.fileName).text.toString()
    }
}
