/*
 * Robolectric tests that drive the whiteboard preview screen through sharing and deleting a saved
 * PNG. Each test writes a small PNG into the public Pictures folder. Most tests then open the
 * saved list, tap that file's grid row and build the preview from the intent the tap started.
 * setUp makes external storage the folder's grandparent and clears FileProvider's cached roots, so
 * content URIs resolve to this test's files. It also marks the app purchased through
 * MyPrefHelper's static instance, which tearDown undoes before stopping Koin. After each click the
 * main looper is drained, so posted work and fragment transactions finish before the assertions
 * run.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.GridView
import androidx.core.content.FileProvider
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewWhiteBoardActivityTest {

    /**
     * Supplies the package name for the provider authority and the content resolver that reads the
     * shared URI back.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Pictures sits directly under the external storage root, so folder.parentFile.parentFile is
     * that root.
     */
    private val folder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screen Mirroring Md")

    @Before
    fun setUp() {
        // As on a device, Pictures lies in the external storage root that the FileProvider's
        // external-path serves; the provider caches its roots, so drop those of earlier tests.
        ShadowEnvironment.setExternalStorageDirectory(folder.parentFile!!.parentFile!!.toPath())
        // FileProvider keeps its parsed roots in a private static map. A root built for an earlier
        // test's storage directory would otherwise be reused.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
        // getPrefIns only creates an instance while this field is null. Clearing it binds the
        // helper to this test's application.
        MyPrefHelper.myPrefHelper = null
        MyPrefHelper.getPrefIns(app).setAppPurchased(true)
    }

    @After
    fun tearDown() {
        // Reset the flag while the instance still exists, then drop the instance so the next test
        // builds its own.
        MyPrefHelper.getPrefIns(app).setAppPurchased(false)
        MyPrefHelper.myPrefHelper = null
        stopKoin()
    }

    /**
     * Runs every task already queued on the main looper without advancing the virtual clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes a real 4x4 PNG, so the file has a nonzero size that the share test can compare with
     * the provider's SIZE column.
     */
    private fun png(name: String): File {
        folder.mkdirs()
        val file = File(folder, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Opens the preview the way the saved list does: a tap on the grid row of [file]. */
    private fun openFromList(list: SavedWhiteboardProjects, file: File): PreviewWhiteBoardActivity {
        val grid = list.findViewById<GridView>(R.id.gvContents_user)
        // first throws if the grid has no row for the file, so an unlisted file fails here.
        val position = (0 until grid.adapter.count)
            .first { (grid.adapter.getItem(it) as SavedItemsModel).savedImageUrl == file.absolutePath }
        // getView is given a null convertView, so it builds a fresh row, and the click goes to
        // that row.
        grid.adapter.getView(position, null, grid).performClick()
        idle()
        // nextStartedActivity removes the recorded intent. If nothing was started it is null and
        // the next line fails.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(PreviewWhiteBoardActivity::class.java.name, intent.component!!.className)
        // setup takes the preview through create, start and resume using the intent the list
        // produced.
        return Robolectric.buildActivity(PreviewWhiteBoardActivity::class.java, intent).setup().get()
    }

    // Share hands the PNG to a chooser as a content URI of the app's FileProvider that reads back
    // the file's bytes.
    @Test
    fun shareSendsPngThroughFileProvider() {
        val file = png("20240101_100000.png")
        val list = Robolectric.buildActivity(SavedWhiteboardProjects::class.java).setup().get()
        idle()
        val preview = openFromList(list, file)

        preview.binding!!.layoutShare.performClick()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Uses the typed getParcelableExtra overload that takes the expected class.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // single() requires exactly one URI in the multiple-send list.
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("content", uri.scheme)
        assertEquals(app.packageName + ".provider", uri.authority)
        // The query goes through the FileProvider, so the name and size come from the file on
        // disk.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    // Delete asks in the bottom sheet: Keep leaves the file; Delete removes it, closes the
    // preview, and the list it returns to no longer shows it.
    @Test
    fun deleteAsksThenKeepsOrRemoves() {
        // Two files, so the test can check that deleting one leaves the other.
        val kept = png("20240101_100000.png")
        val doomed = png("20240102_100000.png")
        val listController = Robolectric.buildActivity(SavedWhiteboardProjects::class.java).setup()
        idle()
        val preview = openFromList(listController.get(), doomed)
        // The list is stopped as it would be behind the preview; restarting it later shows whether
        // it reloads.
        listController.pause().stop()

        preview.binding!!.layoutDelete.performClick()
        idle()
        // single() fails if the tap showed no sheet or stacked two.
        var sheet = preview.supportFragmentManager.fragments.filterIsInstance<BottomSheetForDelete>().single()
        sheet.binding!!.btnKeep.performClick()
        idle()
        assertTrue(doomed.exists())
        // Keep must dismiss the sheet, otherwise the second tap below could find two sheets.
        assertTrue(preview.supportFragmentManager.fragments.none { it is BottomSheetForDelete })

        preview.binding!!.layoutDelete.performClick()
        idle()
        sheet = preview.supportFragmentManager.fragments.filterIsInstance<BottomSheetForDelete>().single()
        sheet.binding!!.btnDelete.performClick()
        idle()
        assertFalse(doomed.exists())
        assertTrue(kept.exists())
        assertEquals("Saved whiteboard deleted", ShadowToast.getTextOfLatestToast())
        // isFinishing shows the preview called finish after the delete.
        assertTrue(preview.isFinishing)

        // Brings the list back to the foreground, as if the user returned from the finished
        // preview.
        listController.start().resume()
        idle()
        val grid = listController.get().findViewById<GridView>(R.id.gvContents_user)
        assertEquals(listOf(kept.absolutePath),
            (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as SavedItemsModel).savedImageUrl })
    }

    // A delete sheet that is open when the screen turns comes back with the new screen, and its
    // Delete still removes the file and closes the preview.
    @Test
    fun deleteSheetSurvivesRotation() {
        val file = png("20240101_100000.png")
        // Builds the intent by hand with the "ImgUrl" extra, the path the preview reads, without
        // going through the list.
        val intent = Intent(app, PreviewWhiteBoardActivity::class.java).putExtra("ImgUrl", file.absolutePath)
        val controller = Robolectric.buildActivity(PreviewWhiteBoardActivity::class.java, intent).setup()
        controller.get().binding!!.layoutDelete.performClick()
        idle()

        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the open sheet. controller.get() then returns the new instance.
        controller.recreate()
        idle()
        val preview = controller.get()
        preview.supportFragmentManager.fragments.filterIsInstance<BottomSheetForDelete>().single()
            .binding!!.btnDelete.performClick()
        idle()
        assertFalse(file.exists())
        assertTrue(preview.isFinishing)
    }

    // Deleting a whiteboard whose file is already gone says something went wrong and leaves the
    // preview open.
    @Test
    fun deleteOfMissingFileReportsFailure() {
        val file = png("20240101_100000.png")
        val list = Robolectric.buildActivity(SavedWhiteboardProjects::class.java).setup().get()
        idle()
        val preview = openFromList(list, file)
        // The file disappears after the preview opened, so the delete meets a missing file.
        file.delete()

        preview.binding!!.layoutDelete.performClick()
        idle()
        preview.supportFragmentManager.fragments.filterIsInstance<BottomSheetForDelete>().single()
            .binding!!.btnDelete.performClick()
        idle()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(preview.isFinishing)
        // The failure path still dismisses the sheet.
        assertTrue(preview.supportFragmentManager.fragments.none { it is BottomSheetForDelete })
    }
}
