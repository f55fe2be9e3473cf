package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.content.Intent
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateWhiteBoardSketchTest {

    private val folder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screen Mirroring Md")

    @Before
    fun setUp() {
        // Unpaid, as the billing stand-in answers: Save passes the interstitial gate, whose ads
        // never load. The helper keeps its preferences in statics: bind them to this test's app.
        MyPrefHelper.myPrefHelper = null
    }

    @After
    fun tearDown() {
        MyPrefHelper.myPrefHelper = null
        Md_WebMirroringactivity.isWebMirroringConnected = false
        stopKoin()
    }

    private fun save(activity: CreateWhiteBoardSketch): Intent? {
        activity.binding!!.downloadButton.performClick()
        // PhotoEditor writes the file on a background thread, then reports on the main thread.
        for (i in 0 until 100) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (ShadowToast.getTextOfLatestToast() != null) return null
            Thread.sleep(50)
        }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun drawingView(editor: PhotoEditorView): DrawingView =
        (0 until editor.childCount).map { editor.getChildAt(it) }.filterIsInstance<DrawingView>().single()

    /** A finger drawn left to right across the board at height y. */
    private fun stroke(view: View, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        for (x in 20..200 step 10) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200f, y, 0))
    }

    private fun pixel(view: View, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun emojiViews(editor: PhotoEditorView) =
        (0 until editor.childCount).map { editor.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText) }

    private fun CreateWhiteBoardSketch.emojiLoaded(): Boolean {
        val field = CreateWhiteBoardSketch::class.java.getDeclaredField("emojiList").apply { isAccessible = true }
        return (field.get(this) as List<*>).isNotEmpty()
    }

    // Brush in the palette's red at size 30 draws a red line that wide; the eraser clears it; an
    // emoji picked from the list lands on the board; undo takes it off, redo puts it back; closing
    // the emoji panel brings the brush back; clear all empties the board, and Save then only says
    // there is nothing to save.
    @Test
    fun drawEraseEmojiUndoRedoClear() {
        val activity = Robolectric.buildActivity(CreateWhiteBoardSketch::class.java).setup().get()
        idle()
        val b = activity.binding!!
        val drawing = drawingView(b.whiteBoardSketch)

        b.brushBtn.performClick()
        idle()
        b.colorRv.scrollToPosition(1)
        idle()
        val red = b.colorRv.findViewHolderForAdapterPosition(1)
        assertNotNull("palette shows no colours", red)
        red!!.itemView.performClick()
        b.burchSeekBar.progress = 30
        stroke(drawing, 100f)
        assertEquals(Color.RED, pixel(drawing, 100, 100))
        assertEquals(Color.RED, pixel(drawing, 100, 112))

        b.eraserBtn.performClick()
        idle()
        stroke(drawing, 100f)
        assertEquals(0, Color.alpha(pixel(drawing, 100, 100)))

        // The emoji list loads on a background thread when the editor opens.
        for (i in 0 until 100) { if (activity.emojiLoaded()) break; Thread.sleep(20) }
        b.emojiBtn.performClick()
        idle()
        val first = b.emojiRv.findViewHolderForAdapterPosition(0) as EmojisAdapter.ViewHolder
        val emoji = first.emojiItem!!.text.toString()
        assertEquals(String(Character.toChars(0x1F600)), emoji)
        first.itemView.performClick()
        idle()
        assertEquals(listOf(emoji), emojiViews(b.whiteBoardSketch).map { it.text.toString() })

        b.undoBtn.performClick()
        assertEquals(0, emojiViews(b.whiteBoardSketch).size)
        b.radioBtn.performClick()
        assertEquals(1, emojiViews(b.whiteBoardSketch).size)

        b.emojiBtn.performClick()
        idle()
        b.ivCloseBrushPopup.performClick()
        stroke(drawing, 160f)
        assertEquals(Color.RED, pixel(drawing, 100, 160))

        b.clearAllBtn.performClick()
        idle()
        assertEquals(0, emojiViews(b.whiteBoardSketch).size)
        assertTrue(drawing.drawingPath.first.isEmpty())

        b.downloadButton.performClick()
        idle()
        assertEquals("No data to save", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(folder.list().isNullOrEmpty())
    }

    // Save writes yyyyMMdd_HHmmss.png holding the (black, by default) stroke into Pictures/Screen Mirroring Md, then
    // opens the preview on that file and closes the editor.
    @Test
    fun saveWritesPngAndOpensPreview() {
        val activity = Robolectric.buildActivity(CreateWhiteBoardSketch::class.java).setup().get()
        idle()
        val b = activity.binding!!
        stroke(drawingView(b.whiteBoardSketch), 100f)

        val next = save(activity)
        assertNotNull("Save opened no preview", next)
        assertEquals(PreviewWhiteBoardActivity::class.java.name, next!!.component!!.className)
        val saved = File(next.getStringExtra("ImgUrl")!!)
        assertEquals(folder.absolutePath, saved.parentFile!!.absolutePath)
        assertTrue(saved.name, saved.name.matches(Regex("\\d{8}_\\d{6}\\.png")))
        val png = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        assertTrue("no stroke in the PNG", pixels.any { it == Color.BLACK })
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    // A save that can't be written (a plain file stands where the folder should be) says so and
    // keeps the editor open with its sketch.
    @Test
    fun saveFailureKeepsEditorOpen() {
        folder.parentFile!!.mkdirs()
        folder.writeText("not a folder")
        val activity = Robolectric.buildActivity(CreateWhiteBoardSketch::class.java).setup().get()
        idle()
        stroke(drawingView(activity.binding!!.whiteBoardSketch), 100f)

        assertNull(save(activity))
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(activity.sketchEditor!!.isCacheEmpty)
    }

    // The mirroring icon opens the TV mirroring screen, unless web mirroring is streaming: then
    // it asks to disconnect first.
    @Test
    fun mirroringIconWaitsForWebMirroringToStop() {
        val activity = Robolectric.buildActivity(CreateWhiteBoardSketch::class.java).setup().get()
        Md_WebMirroringactivity.isWebMirroringConnected = true
        activity.binding!!.imageMirroring.performClick()
        assertEquals("Please disconnect first", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        Md_WebMirroringactivity.isWebMirroringConnected = false
        activity.binding!!.imageMirroring.performClick()
        assertEquals(Md_ScreenMirroringActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
