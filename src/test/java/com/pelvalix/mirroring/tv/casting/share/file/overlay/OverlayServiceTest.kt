/*
 * Runs OverlayService under Robolectric and checks its floating toolbar. The tests cover the
 * window it adds, collapse and expand, and reopening FirstScreenToStart. They also cover the
 * full-screen whiteboard with brush size, opacity, colour, eraser, undo, redo and clear, and the
 * camera bubble with its front and back switch. The last test covers what happens when the overlay
 * or camera permission is missing. setUp fixes the static brush settings in ContantOverlay and
 * then creates and starts the service. Each click drains the main looper before anything is
 * asserted.
 */
package com.pelvalix.mirroring.tv.casting.share.file.overlay

import android.Manifest
import android.graphics.BlendMode
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.camera.core.CameraSelector
import com.pelvalix.mirroring.tv.casting.share.file.activities.FirstScreenToStart
import ja.burhanrashid52.photoeditor.DrawingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {

    /**
     * Getters rather than stored values, so every read goes to the current service and its
     * binding.
     */
    private lateinit var controller: ServiceController<OverlayService>
    private val service get() = controller.get()
    private val b get() = service.overlayViewBinding

    @Before
    fun setUp() {
        // These fields are static and outlive a test, so they are set each time; the brush size of
        // 10 is asserted right after the pen opens the board.
        ContantOverlay.brushColorValue = Color.BLACK
        ContantOverlay.brushSize = 10f
        ContantOverlay.eraserSize = 20f
        ContantOverlay.brushOpacity = 25
        // Overlay drawing is allowed before the service is created;
        // missingPermissionsAreAskedForNotFailed turns it off later.
        ShadowSettings.setCanDrawOverlays(true)
        // Start flags 0 and start id 1 for a single onStartCommand call.
        controller = Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs every task queued on the main looper, including UI updates the service posts after a
     * click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The views the service has on screen through the WindowManager, with their window params. */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /**
     * The root's window params, whose width shows whether the board is full-screen or only the
     * toolbar.
     */
    private fun windowParams() = b.root.layoutParams as WindowManager.LayoutParams

    /**
     * Changing progress in code does not call onStopTrackingTouch, where the service applies the
     * value, so the listener is called by hand.
     */
    private fun stopTracking(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /**
     * One stroke of four events: down at fromX, a move through the midpoint, a move to toX, then
     * up; y goes from 10 to 30. For 10 to 90 the middle point is x 50.
     */
    private fun stroke(view: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 30f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 30f, 0))
        idle()
    }

    // The toolbar is a window over other apps; it collapses and expands, the reopen icon brings the
    // app back, and stopping the service takes the window away.
    @Test
    fun toolbarShowsOverOtherAppsCollapsesExpandsAndReopensTheApp() {
        // The toolbar root is the only view added as a window, with the overlay type that draws
        // over other apps.
        assertEquals(listOf(b.root), windows())
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, windowParams().type)

        click(b.collapseicon)
        assertEquals(View.GONE, b.overlayicons.visibility)
        assertEquals(View.VISIBLE, b.settingoverlay.visibility)
        click(b.settingoverlay)
        assertEquals(View.VISIBLE, b.overlayicons.visibility)
        assertEquals(View.GONE, b.settingoverlay.visibility)

        click(b.appopenagainicon)
        // The reopen icon starts FirstScreenToStart from the service.
        val reopen = shadowOf(service).nextStartedActivity
        assertEquals(FirstScreenToStart::class.java.name, reopen.component!!.className)

        // Destroying the service must remove its window, which leaves the list empty.
        controller.destroy()
        assertTrue(windows().isEmpty())
    }

    // The pen opens a full-screen whiteboard; brush size, opacity and colour reach the brush;
    // strokes undo and redo; the eraser erases; clear all and the cross close the board.
    @Test
    fun penOpensWhiteboardWithBrushEraserUndoRedoAndClear() {
        // The pen hides the toolbar icons, shows the board and brush tools, and widens the same
        // window to MATCH_PARENT instead of adding a second one.
        click(b.penicon)
        assertEquals(View.VISIBLE, b.whiteBoardSketch.visibility)
        assertEquals(View.VISIBLE, b.brusheraselayout.visibility)
        assertEquals(View.GONE, b.overlayicons.visibility)
        assertEquals(listOf(b.root), windows())
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, windowParams().width)
        val editor = service.sketchEditor!!
        assertTrue(editor.brushDrawableMode!!)
        assertEquals(10f, editor.brushSize)

        click(b.brushicon)
        assertEquals(View.VISIBLE, b.sizeconstraint.visibility)
        // A size bar at 30 gives a brush size of exactly 30f.
        stopTracking(b.sizeseekbar, 30)
        assertEquals(30f, editor.brushSize)
        // An opacity of 80 becomes the colour's alpha unchanged, 80.
        stopTracking(b.opacityseekbar, 80)
        assertEquals(80, Color.alpha(editor.brushColor))
        val t = SystemClock.uptimeMillis()
        // A touch at the bar's left end picks a colour; only RGB is compared, and the alpha of 80
        // set just before must survive the colour change.
        b.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        assertEquals(b.colorSeekBar.color and 0xFFFFFF, editor.brushColor and 0xFFFFFF)
        assertEquals(80, Color.alpha(editor.brushColor))
        click(b.done)
        assertEquals(View.GONE, b.sizeconstraint.visibility)

        // The board is expected to hold exactly one DrawingView; single() fails otherwise.
        val drawing = (0 until b.whiteBoardSketch.childCount).map { b.whiteBoardSketch.getChildAt(it) }
            .filterIsInstance<DrawingView>().single()
        // drawingPath pairs the drawn strokes with the undone ones; both are live collections read
        // after each step.
        val strokes = drawing.drawingPath.first
        val undone = drawing.drawingPath.second
        stroke(drawing, 10f, 90f)
        assertEquals(1, strokes.size)
        click(b.undoicon)
        // Undo moves the stroke to the undone side, and redo moves it back.
        assertEquals(0 to 1, strokes.size to undone.size)
        click(b.redoicon)
        assertEquals(1 to 0, strokes.size to undone.size)

        click(b.eraseicon)
        assertEquals(View.VISIBLE, b.eraseconstraint.visibility)
        stroke(drawing, 90f, 10f)
        // peek() returns the newest stroke; an eraser stroke paints with CLEAR.
        assertEquals("an eraser stroke clears", BlendMode.CLEAR, strokes.peek()!!.paint.blendMode)
        click(b.doneerase)
        stroke(drawing, 10f, 50f)
        // After doneerase, new strokes use the normal SRC_OVER paint.
        assertEquals("back to the brush", BlendMode.SRC_OVER, strokes.peek()!!.paint.blendMode)

        // Clear all empties the strokes and shrinks the window back to WRAP_CONTENT, still as a
        // single window.
        click(b.clearall)
        assertTrue(strokes.isEmpty())
        assertEquals(View.GONE, b.whiteBoardSketch.visibility)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, windowParams().width)
        assertEquals(listOf(b.root), windows())

        click(b.penicon)
        stroke(drawing, 10f, 90f)
        // The cross also drops the strokes, and it leaves the toolbar collapsed with the settings
        // icon showing.
        click(b.layoutcross)
        assertTrue(strokes.isEmpty())
        assertEquals(View.GONE, b.whiteBoardSketch.visibility)
        assertEquals(View.GONE, b.brusheraselayout.visibility)
        assertEquals(View.VISIBLE, b.settingoverlay.visibility)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, windowParams().width)
    }

    // The video icon shows the camera bubble on the front camera, the rotate icon switches to the
    // back one and again to the front, and its cross closes the bubble by restarting the service.
    @Test
    fun videoShowsCameraBubbleThatSwitchesAndCloses() {
        // Camera permission is granted before the bubble opens, so the camera gets bound.
        shadowOf(service.application).grantPermissions(Manifest.permission.CAMERA)
        click(b.videoicon)
        assertEquals(View.VISIBLE, b.camera.visibility)
        assertEquals(View.GONE, b.overlayicons.visibility)
        // The bubble starts on the front camera, and the provider is set once binding has run.
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, service.cameraSelector)
        assertNotNull(service.cameraProvider)

        click(b.cameraroutate)
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, service.cameraSelector)
        click(b.cameraroutate)
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, service.cameraSelector)

        // The cross stops the service and starts it again instead of hiding the bubble.
        click(b.cameracross)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(OverlayService::class.java.name, shadowOf(service).nextStartedService.component!!.className)
    }

    // Without the overlay permission the tools that need a window only ask for it; without the
    // camera permission the bubble opens but no camera is bound.
    @Test
    fun missingPermissionsAreAskedForNotFailed() {
        // With the permission off, the video icon only shows a toast and leaves the toolbar icons
        // in place.
        ShadowSettings.setCanDrawOverlays(false)
        click(b.videoicon)
        assertEquals("Please Allow Overlay Permission", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, b.overlayicons.visibility)

        ShadowSettings.setCanDrawOverlays(true)
        click(b.videoicon)
        assertEquals(View.VISIBLE, b.camera.visibility)
        // This test never grants the camera permission, so the bubble opens but the selector and
        // provider stay null; the window stays up.
        assertNull(service.cameraSelector)
        assertNull(service.cameraProvider)
        assertFalse(windows().isEmpty())
    }
}
