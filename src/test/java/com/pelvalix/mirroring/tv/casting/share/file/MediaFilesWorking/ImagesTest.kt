/*
 * Drives the image side of the media screen under Robolectric. Each test seeds image files and
 * media-store rows through MediaRows, opens the Images tile, and waits for a tab's list to be
 * filled. It then taps rows and checks the intents they start, following them into the folder
 * screen and the viewer. The viewer tests build the viewer straight from an intent carrying an
 * image path. setUp resets the static flags on Constant and the web-mirroring activity before each
 * test, and tearDown stops the global Koin context after it.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_ImageDisplay_Activity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_ImageMediaViewActivity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFolderModelClass
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    /**
     * Each test gets a fresh root, and every row's _data path points at a real file written under
     * it.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Built in setUp because its init registers the fake media provider and mounts external
     * storage, and both must be in place before any activity is launched.
     */
    private lateinit var rows: MediaRows

    @Before
    fun setUp() {
        rows = MediaRows(tmp.root)
        // Keeps the no-device dialog from opening over the screens under test;
        // noDeviceDialogAndCastIcon turns it back on itself.
        Constant.showNoDeviceConnectedDialog = false
        // Static flag: a test that sets it to true would otherwise change what the cast icon does
        // in later tests.
        Md_WebMirroringactivity.isWebMirroringConnected = false
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // All Images lists every image newest first; a tap opens the viewer on that image.
    @Test
    fun allImagesNewestFirstTapOpensViewer() {
        // The taken values 100, 300 and 200 decide the order, and mid sits in another folder, so
        // All Images has to merge folders into one newest-first list.
        val old = rows.image("DCIM/Camera", "old.jpg", 100)
        val newest = rows.image("DCIM/Camera", "newest.jpg", 300)
        val mid = rows.image("Pictures/Shots", "mid.png", 200)
        val activity = openMediaTile("Images")
        // rvImages is the All Images tab's list; loadedList idles the looper until the background
        // load has set its adapter.
        val list = loadedList(activity, R.id.rvImages)

        // Taps every row in turn and keeps the intent each one starts; row() scrolls each position
        // into view first, so rows below the screen can still be tapped.
        val opened = (0 until list.adapter!!.itemCount).map { tapRow(activity, list, it) }
        // Sorted by datetaken descending: 300 gives newest, 200 gives mid, 100 gives old.
        assertEquals(listOf(newest, mid, old), opened.map { it.getStringExtra("imgPath") })
        assertEquals(Md_ImageMediaViewActivity::class.java.name, opened[0].component!!.className)
        // The default of true makes this check fail if the extra is missing as well as if it is
        // true.
        assertFalse(opened[0].getBooleanExtra("isVideo", true))
    }

    // Albums groups the images by folder (name, count, a picture of it); a tap opens that folder's
    // images only, the first of them being the folder's picture, and a tap there opens the viewer.
    @Test
    fun albumsGroupByFolderAndOpenTheFolder() {
        // Four images in three folder paths, two of them ending in Camera: DCIM/Camera holds a and
        // b, Pictures/Shots holds c, and Backup/Camera holds d.
        val a = rows.image("DCIM/Camera", "a.jpg", 100)
        val b = rows.image("DCIM/Camera", "b.jpg", 300)
        rows.image("Pictures/Shots", "c.png", 200)
        rows.image("Backup/Camera", "d.jpg", 400)
        val activity = openMediaTile("Images")
        // The Albums tab's list lives in the same activity as All Images, so it is looked up by
        // its own id.
        val list = loadedList(activity, R.id.imagefolderRecycler)

        // One entry per folder path, so two folders both named Camera stay apart.
        val folders = folderModels(list)
        // Counts are per path: DCIM/Camera gives 2 (a, b), Shots gives 1, Backup/Camera gives 1;
        // merging by name would have produced a single Camera with 3.
        assertEquals(listOf("Camera" to 2, "Shots" to 1, "Camera" to 1), folders.map { it.folderName to it.numberOfPics })
        // The bound row views must show the same names as the adapter's models.
        assertEquals(listOf("Camera", "Shots", "Camera"), (0..2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.folderName).text.toString()
        })

        val open = tapRow(activity, list, 0)
        assertEquals(Md_ImageDisplay_Activity::class.java.name, open.component!!.className)
        // The extra is the folder's full path with a trailing slash, built from the temporary
        // root.
        assertEquals(tmp.root.path + "/DCIM/Camera/", open.getStringExtra("folderPath"))
        // start() copies the intent, points it at the activity class and launches that activity as
        // the system would.
        val display = start(Md_ImageDisplay_Activity::class.java, open)
        assertEquals("Camera", display.findViewById<TextView>(R.id.foldername).text.toString())
        val grid = display.findViewById<RecyclerView>(R.id.recycler)
        val shown = (0 until grid.adapter!!.itemCount).map { tapRow(display, grid, it) }
        // Compared as a set because only the first row's position is asserted; the size check
        // below catches a duplicate that the set would hide.
        assertEquals(setOf(a, b), shown.map { it.getStringExtra("imgPath") }.toSet())
        assertEquals(2, shown.size)
        // The folder's picture in Albums must be the first row the folder screen shows.
        assertEquals(folders[0].firstPic, shown[0].getStringExtra("imgPath"))
        assertEquals(Md_ImageMediaViewActivity::class.java.name, shown[0].component!!.className)
    }

    // The viewer shows the image (loaded by Glide) and its name, zooms on a pinch, and full screen turns a wide
    // picture to landscape and back.
    @Test
    fun viewerShowsZoomsAndGoesFullScreen() {
        // png() gives real decodable bytes 400 wide and 200 high, so Glide can load it and the
        // viewer can treat it as wide.
        val path = rows.image("DCIM/Camera", "wide.png", 1, png(400, 200))
        val viewer = viewer(path)
        val image = viewer.findViewById<ImageView>(R.id.idIVImage)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.video_view).visibility)
        assertEquals("wide.png", viewer.findViewById<TextView>(R.id.mediaName).text.toString())
        // Glide decodes off the main thread; this polls up to 100 times, 20 ms apart (about 2 s),
        // and idles the main looper each time so the result can post back.
        for (i in 0 until 100) {
            if (image.drawable != null) break
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue("Glide loaded the picture", image.drawable != null)

        // Fingers start 180 px apart and spread to 300.
        pinch(viewer, 180f, 300f)
        // Six moves take the span from 180 to 300, a ratio of about 1.67, and 1.2 is the lowest
        // scale this check accepts.
        assertTrue("zoomed in: ${image.scaleX}", image.scaleX > 1.2f)

        val fullScreen = viewer.findViewById<View>(R.id.fullScreen)
        assertEquals(View.VISIBLE, fullScreen.visibility)
        // The same button toggles: the first click goes full screen, the second at 128 comes back.
        fullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.requestedOrientation)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.tabLayout).visibility)
        fullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.requestedOrientation)
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.tabLayout).visibility)
    }

    // A tall picture goes full screen in place: bars hidden, tab bar keeps its space.
    @Test
    fun tallImageFullScreenHidesBars() {
        // 200 wide by 400 high, so the full-screen click takes the tall branch.
        val viewer = viewer(rows.image("DCIM/Camera", "tall.png", 1, png(200, 400)))
        viewer.findViewById<View>(R.id.fullScreen).performClick()
        // INVISIBLE rather than GONE, so the tab bar keeps its space in the layout.
        assertEquals(View.INVISIBLE, viewer.findViewById<View>(R.id.tabLayout).visibility)
        // Only the FULLSCREEN bit of the decor view's flags is checked.
        assertTrue(viewer.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        // A tall picture leaves orientation as it was instead of asking for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, viewer.requestedOrientation)
    }

    // No device connected: a second after opening, the dialog offers mirroring or the how-to;
    // the cast icon opens mirroring, or asks to disconnect while web mirroring runs.
    @Test
    fun noDeviceDialogAndCastIcon() {
        val path = rows.image("DCIM/Camera", "a.jpg", 1)
        // Both flags together make the viewer show the no-device dialog.
        Constant.showNoDeviceConnectedDialog = true
        Constant.isDeviceConnected = false
        val viewer = viewer(path)
        // Moves the main looper's clock on by one second so the delayed dialog is posted and
        // shown.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        // Connect must open mirroring and close the dialog.
        dialog.findViewById<View>(R.id.btnConnect).performClick()
        assertEquals(Md_ScreenMirroringActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)

        // Turned on again before the second viewer so its dialog does not depend on what the first
        // viewer left in the flag.
        Constant.showNoDeviceConnectedDialog = true
        val second = viewer(path)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnTutorial).performClick()
        assertEquals(Md_HowToActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)

        // With web mirroring off, the cast icon opens mirroring directly.
        second.findViewById<View>(R.id.imageMirroring).performClick()
        assertEquals(Md_ScreenMirroringActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        Md_WebMirroringactivity.isWebMirroringConnected = true
        second.findViewById<View>(R.id.imageMirroring).performClick()
        // With web mirroring on, nothing is started and a toast asks the user to disconnect first.
        assertEquals(null, shadowOf(second).nextStartedActivity)
        assertEquals(second.getString(R.string.please_disconnect_firs), ShadowToast.getTextOfLatestToast())
    }

    /**
     * setup() runs the viewer through create, start and resume, so the views and the delayed
     * dialog are in place when it returns.
     */
    private fun viewer(path: String): Md_ImageMediaViewActivity = Robolectric.buildActivity(
        Md_ImageMediaViewActivity::class.java,
        android.content.Intent().putExtra("imgPath", path).putExtra("isVideo", false)
    ).setup().get()

    /**
     * Reads the adapter's private model list by reflection, so renaming that field breaks these
     * tests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun folderModels(list: RecyclerView): List<Md_ImageFolderModelClass> {
        val field = list.adapter!!.javaClass.getDeclaredField("md_imageFolderModelClasses")
        field.isAccessible = true
        return field.get(list.adapter) as List<Md_ImageFolderModelClass>
    }

    /**
     * Encodes a blank RGB image of the given size as PNG with ImageIO.
     */
    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** Two fingers moving apart from [from] to [to] pixels, sent through the activity's touch dispatch. */
    private fun pinch(activity: Md_ImageMediaViewActivity, from: Float, to: Float) {
        // Every event in the gesture shares this down time, as one gesture from one device would.
        val down = SystemClock.uptimeMillis()
        // Places pointer 0 at 160 − span/2 and pointer 1 at 160 + span/2 on y = 200; for a span of
        // 180 that is x = 70 and x = 250.
        fun event(action: Int, pointers: Int, span: Float, t: Long): MotionEvent {
            val props = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 160f + (if (it == 0) -span else span) / 2; y = 200f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(down, down + t, action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, from, 0))
        // Shifting 1 into the pointer-index bits marks the second finger as the one going down.
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from, 10))
        var span = from
        var t = 20L
        // Spans grow 20 px per move, 10 ms apart; from 180 the loop sends 200 up to 300, six
        // moves, and overshoots `to` when the gap is not a multiple of 20.
        while (span < to) {
            span += 20f
            activity.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, span, t))
            t += 10
        }
        // The second finger lifts before the first, at the final span.
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, span, t))
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1, span, t + 10))
    }
}
