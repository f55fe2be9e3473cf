/*
 * Covers the video side of the media screen: the All Videos and Albums tabs, the list handed to
 * the player through the static Constant.videoUrls, and the player's controls. List tests seed
 * rows, tap through, and launch the player with the intent the tap produced. Player tests fill
 * Constant.videoUrls themselves and launch the player with a videoPos index. playing() reports the
 * URI of the item the player is on. setUp resets videoUrls and the player's static lock and
 * full-screen flags, because their values would otherwise carry over from earlier tests.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_VideoDisplay
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_VideoPlayerActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.util.concurrent.PausedExecutorService
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var rows: MediaRows

    @Before
    fun setUp() {
        rows = MediaRows(tmp.root)
        // A fresh list, so checks on its contents see only what this test handed over.
        Constant.videoUrls = ArrayList()
        Constant.showNoDeviceConnectedDialog = false
        // Static player state: left true by lockRotateFullScreenAndBack, it would otherwise hide
        // controls or block back in later tests.
        Md_VideoPlayerActivity.isLock = false
        Md_VideoPlayerActivity.isFullScreen = false
        Md_VideoPlayerActivity.isExtendedFullScreen = false
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // All Videos lists every video newest first; a tap plays it, with the whole list handed to the player.
    @Test
    fun allVideosTapPlaysTheTappedVideo() {
        // Taken 100, 300 and 200, so newest first gives newest, mid, old, across two folders.
        val old = rows.video("DCIM/Camera", "old.mp4", 100)
        val newest = rows.video("Movies/Trips", "newest.mp4", 300)
        val mid = rows.video("DCIM/Camera", "mid.mp4", 200)
        val activity = openMediaTile("Videos")
        val list = loadedList(activity, R.id.videosRv)

        // Row 1 of the newest-first list is mid.
        val play = tapRow(activity, list, 1)
        assertEquals(Md_VideoPlayerActivity::class.java.name, play.component!!.className)
        // The whole list is handed over, not just the tapped video.
        assertEquals(listOf(newest, mid, old), Constant.videoUrls)
        // The player starts on the index of the tapped row, so it plays mid.
        assertEquals(mid, playing(start(Md_VideoPlayerActivity::class.java, play)))
    }

    // Leaving the screen after its queries ran but before their results show drops them quietly.
    @Test
    fun leavingDuringTheLoadDropsTheLists() {
        rows.video("DCIM/Camera", "a.mp4", 100)
        // Holds AsyncTask background work until runAll is called.
        val background = PausedExecutorService()
        ShadowPausedAsyncTask.overrideExecutor(background)
        val controller = mediaTile("Videos")
        idle()
        // Runs the queued queries; their results are posted to the main looper, which has not been
        // idled yet.
        assertTrue(background.runAll() > 0)
        // The screen is destroyed before those results are delivered; the idle below delivers
        // them, and the test passes only if nothing throws.
        controller.pause().stop().destroy()
        idle()
    }

    // Albums lists the video folders; a tap opens that folder's videos, and a tap there plays
    // from that folder only.
    @Test
    fun folderTapPlaysFromThatFolder() {
        // Camera holds a and b; Trips holds c.
        val a = rows.video("DCIM/Camera", "a.mp4", 100)
        val b = rows.video("DCIM/Camera", "b.mp4", 200)
        rows.video("Movies/Trips", "c.mp4", 300)
        val activity = openMediaTile("Videos")
        val folders = loadedList(activity, R.id.videofolderRecycler)
        // Two folders, Camera and Trips.
        assertEquals(2, folders.adapter!!.itemCount)

        val open = tapRow(activity, folders, 0)
        assertEquals(Md_VideoDisplay::class.java.name, open.component!!.className)
        // The folder name is the bucket name, the last segment of DCIM/Camera.
        assertEquals("Camera", open.getStringExtra("folderName"))
        val display = start(Md_VideoDisplay::class.java, open)
        val grid = display.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, grid.adapter!!.itemCount)

        // Tapping row 1 of the folder grid must hand over that folder's videos only.
        val play = tapRow(display, grid, 1)
        assertEquals(Md_VideoPlayerActivity::class.java.name, play.component!!.className)
        // Set and size together: exactly a and b, no third video and no duplicate.
        assertEquals(setOf(a, b), Constant.videoUrls.toSet())
        assertEquals(2, Constant.videoUrls.size)
        // The player plays the entry at the tapped index of the handed list.
        assertEquals(Constant.videoUrls[1], playing(start(Md_VideoPlayerActivity::class.java, play)))
    }

    // After a folder has been played, All Videos still plays the video tapped there, from its
    // own list, and the folder screen hands over only its own videos however often it is tapped.
    @Test
    fun listHandedToPlayerFollowsTheScreenTapped() {
        val a = rows.video("DCIM/Camera", "a.mp4", 100)
        val b = rows.video("DCIM/Camera", "b.mp4", 200)
        val c = rows.video("Movies/Trips", "c.mp4", 300)
        val activity = openMediaTile("Videos")
        val all = loadedList(activity, R.id.videosRv)
        val folders = loadedList(activity, R.id.videofolderRecycler)

        // Albums row 1 here is Trips, as the check at 636 shows once its grid is tapped.
        val display = start(Md_VideoDisplay::class.java, tapRow(activity, folders, 1))
        val grid = display.findViewById<RecyclerView>(R.id.recycler)
        // Tapped twice: the list must be replaced each time, giving [c], not [c, c].
        tapRow(display, grid, 0)
        tapRow(display, grid, 0)
        assertEquals(listOf(c), Constant.videoUrls)

        // The All Videos list is unchanged by the folder screen.
        assertEquals(3, all.adapter!!.itemCount)
        // Row 2 of the newest-first list is a (taken 100).
        val play = tapRow(activity, all, 2)
        // Tapping in All Videos replaces the folder's [c] with its own full list: c, b, a.
        assertEquals(listOf(c, b, a), Constant.videoUrls)
        assertEquals(a, playing(start(Md_VideoPlayerActivity::class.java, play)))
    }

    // Previous from the first video wraps to the last, next from the last wraps to the first;
    // leaving within half a second of a tap on next closes the player quietly.
    @Test
    fun previousAndNextWrapAround() {
        // All three share taken 1; their order comes only from the list set below.
        val paths = listOf("a", "b", "c").map { rows.video("DCIM/Camera", "$it.mp4", 1) }
        // Copied into a new ArrayList, the type videoUrls holds.
        Constant.videoUrls = ArrayList(paths)
        val controller = player(0)
        val player = controller.get()

        player.findViewById<View>(R.id.exo_previous).performClick()
        // Advances half a second after each click before reading the current item.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Previous from index 0 wraps to index 2.
        assertEquals(paths[2], playing(player))
        player.findViewById<View>(R.id.exo_nexttttt).performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Next from index 2 wraps to index 0; the next click moves to 1.
        assertEquals(paths[0], playing(player))
        player.findViewById<View>(R.id.exo_nexttttt).performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(paths[1], playing(player))
        // A next click followed by destroy within the 500 ms window; the idle after destroy must
        // run that pending work without throwing.
        player.findViewById<View>(R.id.exo_nexttttt).performClick()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    // Lock hides the controls and blocks back; rotate asks for landscape; back in landscape turns
    // to portrait first and only then leaves; full screen hides the controller and comes back.
    @Test
    fun lockRotateFullScreenAndBack() {
        Constant.videoUrls = ArrayList(listOf(rows.video("DCIM/Camera", "a.mp4", 1)))
        val controller = player(0)
        val player = controller.get()
        val lock = player.findViewById<View>(R.id.imageViewLock)
        val rotate = player.findViewById<View>(R.id.imageViewFullScreen)

        lock.performClick()
        // Locking sets both control bars and the rotate button to INVISIBLE.
        assertEquals(View.INVISIBLE, player.findViewById<View>(R.id.linearLayoutControlUp).visibility)
        assertEquals(View.INVISIBLE, player.findViewById<View>(R.id.linearLayoutControlBottom).visibility)
        assertEquals(View.INVISIBLE, rotate.visibility)
        // Back while locked must not finish the player.
        pressBack(player)
        assertFalse(player.isFinishing)
        lock.performClick()
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.linearLayoutControlUp).visibility)
        assertEquals(View.VISIBLE, rotate.visibility)

        // The rotate button asks for sensor landscape.
        rotate.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        // Robolectric does not rotate when asked, so the test sets the land qualifier and sends
        // the configuration change itself.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // Back in landscape turns the player to portrait instead of finishing it.
        pressBack(player)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertFalse(player.isFinishing)
        // Brings the configuration back to portrait before the full-screen checks.
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()

        val full = player.findViewById<View>(R.id.imageViewAdvanceFullScreen)
        val view = player.findViewById<PlayerView>(R.id.player)
        // Advanced full screen sets the static flag and hides the controller; the second click
        // restores both.
        full.performClick()
        assertTrue(Md_VideoPlayerActivity.isExtendedFullScreen)
        assertFalse(view.isControllerVisible)
        full.performClick()
        assertFalse(Md_VideoPlayerActivity.isExtendedFullScreen)
        assertTrue(view.isControllerVisible)

        // Unlocked, in portrait and out of full screen, back now finishes the player.
        pressBack(player)
        assertTrue(player.isFinishing)
    }

    /**
     * setup() runs create, start and resume, so the player is built and has loaded the item at
     * pos.
     */
    private fun player(pos: Int): ActivityController<Md_VideoPlayerActivity> =
        Robolectric.buildActivity(Md_VideoPlayerActivity::class.java, Intent().putExtra("videoPos", pos)).setup()

    /**
     * Reads the URI of the player's current media item; each !! throws if the view has no player,
     * no current item or no local configuration.
     */
    private fun playing(player: Md_VideoPlayerActivity): String =
        player.findViewById<PlayerView>(R.id.player).player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * Sends a full back press, down then up, and idles so that any work the press posts runs
     * before the checks.
     */
    private fun pressBack(activity: android.app.Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }
}
