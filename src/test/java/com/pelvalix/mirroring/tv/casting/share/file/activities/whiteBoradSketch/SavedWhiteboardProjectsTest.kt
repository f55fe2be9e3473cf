/*
 * A single Robolectric test that follows home's whiteboard tile to the saved list and on to the
 * editor. setUp marks the app purchased so the tile goes straight to the list, and tearDown clears
 * that flag and stops Koin. The list is built from the intent home started, once while the folder
 * holds no files and once after three files are written. The second build starts a new activity
 * rather than refreshing the first one.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.GridView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavedWhiteboardProjectsTest {

    /**
     * The folder the saved list scans for saved whiteboards.
     */
    private val folder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screen Mirroring Md")

    @Before
    fun setUp() {
        // Paid, so the whiteboard tile skips its paywall. The helper keeps its preferences in
        // statics: bind them to this test's application.
        MyPrefHelper.myPrefHelper = null
        MyPrefHelper.getPrefIns(RuntimeEnvironment.getApplication()).setAppPurchased(true)
    }

    @After
    fun tearDown() {
        // Clears the flag through the current instance before dropping it, so no later test
        // inherits the purchase.
        MyPrefHelper.getPrefIns(RuntimeEnvironment.getApplication()).setAppPurchased(false)
        MyPrefHelper.myPrefHelper = null
        stopKoin()
    }

    // Home's whiteboard tile opens the saved list: empty, it shows the no-data layout; with PNGs
    // in Pictures/Screen Mirroring Md, it lists each of them in the grid; "+" opens the editor.
    @Test
    fun homeOpensSavedListAndPlusOpensEditor() {
        val home = Robolectric.buildActivity(Md_MainActivity::class.java).setup().get()
        // idleFor advances the virtual clock one second, so delayed startup work on home runs
        // before the tile is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.whiteBordBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(SavedWhiteboardProjects::class.java.name, listIntent.component!!.className)

        val empty = Robolectric.buildActivity(SavedWhiteboardProjects::class.java, listIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, empty.findViewById<GridView>(R.id.gvContents_user).adapter.count)
        assertEquals(View.VISIBLE, empty.findViewById<ConstraintLayout>(R.id.layoutNoDataFound).visibility)

        folder.mkdirs()
        val names = listOf("20240101_100000.png", "20240102_100000.png", "20240103_100000.png")
        // Each file holds one byte. The test only checks the paths the grid lists, not the images.
        names.forEach { File(folder, it).writeBytes(byteArrayOf(1)) }
        val list = Robolectric.buildActivity(SavedWhiteboardProjects::class.java, listIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = list.findViewById<GridView>(R.id.gvContents_user)
        assertEquals(View.GONE, list.findViewById<ConstraintLayout>(R.id.layoutNoDataFound).visibility)
        val shown = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as SavedItemsModel).savedImageUrl }
        // Both sides are sorted, so the order of the grid is not part of the check.
        assertEquals(names.map { File(folder, it).absolutePath }.sorted(), shown.sorted())

        list.findViewById<View>(R.id.editWhiteboard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity on the list returns the editor intent the "+" button started.
        assertEquals(CreateWhiteBoardSketch::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
