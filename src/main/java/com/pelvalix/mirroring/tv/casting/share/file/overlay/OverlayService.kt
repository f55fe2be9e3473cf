/*
 * Runs a floating window drawn over other apps that holds a collapsible toolbar, a full-screen
 * sketch layer and a draggable camera preview. onCreate inflates one binding and adds its root to
 * the WindowManager as a wrap-content, non-focusable overlay, then wires every button and drag
 * handle. Switching modes always removes the root and adds it again with a new LayoutParams
 * object: match-parent for drawing, wrap-content for the toolbar and camera. Brush size, opacity,
 * colour and eraser size live in ContantOverlay fields and are pushed into one ShapeBuilder that
 * is applied to the PhotoEditor. The service is its own LifecycleOwner so CameraX can bind the
 * preview to it; the registry moves CREATED, STARTED, DESTROYED through onCreate, onStartCommand
 * and onDestroy.
 */
package com.pelvalix.mirroring.tv.casting.share.file.overlay

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.ListenableFuture
import com.pelvalix.mirroring.tv.casting.share.file.databinding.OverlayLayoutBinding
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

class OverlayService : Service(), LifecycleOwner {

    /**
     * The single root view shared by every mode; it is the view added to, updated in and removed
     * from windowManager, so only one overlay window exists per service instance.
     */
    lateinit var overlayViewBinding: OverlayLayoutBinding
    lateinit var windowManager: WindowManager
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Created in settingUpBrush right after sketchEditor is built; the listeners only dereference
     * it with !! inside a sketchEditor null check, which relies on the two being set together.
     */
    private var shapeBuilder: ShapeBuilder? = null
    /**
     * Null until the pen icon is first pressed, so undo, redo and erase calls through ?. do
     * nothing before then; each settingUpBrush call replaces it with a newly built editor.
     */
    var sketchEditor: PhotoEditor? = null
    /**
     * Set by the startCamera listener and cleared by shutdownCamera, which also clears the future
     * and preview below.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Null until the first toggleCamera call; shutdownCamera leaves it as is, so each toggle flips
     * relative to the last selection.
     */
    var cameraSelector: CameraSelector? = null
    var preview: Preview? = null
    /**
     * Starts at INITIALIZED; it is a var because onCreate replaces it with a new registry before
     * any lifecycle-aware user sees it.
     */
    private var lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Returns whatever registry is current, so CameraX and the zoom observer bind to the one
     * onCreate created.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    companion object {
        /**
         * setLocale dereferences this with !!, so it must hold an activity before setLocale runs.
         */
        var activity: Activity? = null
    }


    /**
     * Only delegates; the overlay window and its layout params are not rebuilt on a configuration
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()
        // All setup runs inside this try, so a failure while adding the window or wiring any
        // listener logs and stops the service instead of leaving a half-built overlay.
        try {
            lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            overlayViewBinding = OverlayLayoutBinding.inflate(inflater)



            cameraExecutor = Executors.newSingleThreadExecutor()
            // Shared by the click and touch listeners below; replaced whenever the overlay is re-added
            var layoutParamsV =
                WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            // STARTED is reached only after addView succeeds; CameraX opens a camera bound to this
            // owner, and LiveData delivers to its observers, only while the lifecycle is at least
            // STARTED.
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            // FLAG_NOT_FOCUSABLE keeps key input with whatever app is behind the overlay while
            // still letting the overlay receive touches.
            windowManager.addView(overlayViewBinding.root, layoutParamsV)
            lifecycleRegistry.currentState = Lifecycle.State.STARTED


            // Collapses the toolbar to settingoverlay; clicking settingoverlay reverses this.
            overlayViewBinding.collapseicon.setOnClickListener {
                overlayViewBinding.overlayicons.visibility = View.GONE
                overlayViewBinding.settingoverlay.visibility = View.VISIBLE
            }
            // Pen mode: the window must be removed and added again with full-screen params so the
            // sketch layer covers the screen, and the new params object starts at x = 0, y = 0,
            // which the drag listeners then read because they share layoutParamsV.
            overlayViewBinding.penicon.setOnClickListener {
                overlayViewBinding.overlayicons.visibility = View.GONE
                overlayViewBinding.brusheraselayout.visibility = View.VISIBLE
                layoutParamsV = WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
                overlayViewBinding.whiteBoardSketch.visibility = View.VISIBLE
                windowManager.removeView(overlayViewBinding.root)
                windowManager.addView(overlayViewBinding.root, layoutParamsV)
                // Builds a fresh editor and reapplies the stored brush settings each time the pen
                // is pressed.
                settingUpBrush()
            }
            overlayViewBinding.brushicon.setOnClickListener {
                overlayViewBinding.brusheraselayout.visibility = View.GONE
                overlayViewBinding.sizeconstraint.visibility = View.VISIBLE
            }
            // Eraser mode: brush drawing is turned off before brushEraser, then the seekbar is
            // synced to the stored eraser size so slider and editor start from the same value, for
            // example 20f shows as progress 20.
            overlayViewBinding.eraseicon.setOnClickListener {
                overlayViewBinding.brusheraselayout.visibility = View.GONE
                overlayViewBinding.eraseconstraint.visibility = View.VISIBLE
                sketchEditor?.setBrushDrawingMode(false)
                sketchEditor?.brushEraser()
                overlayViewBinding.eraseseekbar.progress = ContantOverlay.eraserSize.toInt()
                setEraserProperty(ContantOverlay.eraserSize)
            }
            // Leaves drawing mode: checks the overlay permission first, then hides and clears the
            // sketch, and shrinks the window back to wrap-content with settingoverlay showing.
            overlayViewBinding.clearall.setOnClickListener {
                try {
                    if (!Settings.canDrawOverlays(this)) {
                        Toast.makeText(this, "Please Allow Overlay Permission", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    try {
                        overlayViewBinding.eraseconstraint.visibility = View.GONE
                        overlayViewBinding.whiteBoardSketch.visibility = View.GONE
                        // Remove everything drawn on the whiteboard
                        sketchEditor?.clearAllViews()
                        // A new params object resets the window position to x = 0, y = 0, so a
                        // dragged toolbar returns to its starting place after clearing.
                        layoutParamsV = WindowManager.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        overlayViewBinding.settingoverlay.visibility = View.VISIBLE
                        windowManager.removeView(overlayViewBinding.root)
                        windowManager.addView(overlayViewBinding.root, layoutParamsV)
                    } catch (e: Exception) {
                        Log.e("OverlayService", "Clear all failed", e)
                    }
                } catch (e: Exception) {
                }
            }
            // Both undo and redo act on the current sketchEditor and are no-ops before the pen has
            // been pressed.
            overlayViewBinding.undoicon.setOnClickListener {
                sketchEditor?.undo()
            }
            overlayViewBinding.redoicon.setOnClickListener {
                sketchEditor?.redo()
            }
            // Camera mode: only when the overlay permission is granted does it shrink the window
            // to wrap-content, swap the toolbar for the camera panel and, if the camera permission
            // is granted, start the preview.
            overlayViewBinding.videoicon.setOnClickListener {
                try {
                    if (Settings.canDrawOverlays(this)) {
                        layoutParamsV = WindowManager.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        windowManager.removeView(overlayViewBinding.root)
                        windowManager.addView(overlayViewBinding.root, layoutParamsV)
                        overlayViewBinding.overlayicons.visibility = View.GONE
                        overlayViewBinding.camera.visibility = View.VISIBLE
                        // Without the camera permission the camera panel is shown but no preview
                        // is started; nothing here requests the permission.
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.CAMERA
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@setOnClickListener
                        }
                        startCamera()
                        // cameraSelector starts null. switchCamera picks DEFAULT_FRONT_CAMERA on the
                        // first call and restarts the camera with that selector.
                        switchCamera()
                    } else {
                        Toast.makeText(this, "Please Allow Overlay Permission", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
            }
            // Returning from the eraser rebuilds the editor through settingUpBrush, which sets the
            // shape type back to Brush with the stored size, colour and opacity.
            overlayViewBinding.doneerase.setOnClickListener {
                overlayViewBinding.eraseconstraint.visibility = View.GONE
                settingUpBrush()
                overlayViewBinding.brusheraselayout.visibility = View.VISIBLE
            }
            // stopSelf followed by startService: onDestroy removes the window, and a new
            // instance's onCreate adds the initial toolbar again, dropping camera and sketch
            // state.
            overlayViewBinding.cameracross.setOnClickListener {
                stopSelf()
                startService(Intent(this, OverlayService::class.java))
            }
            overlayViewBinding.appopenagainicon.setOnClickListener {
                // Brings this app's own launcher activity to the front; if the package has no
                // launch intent nothing happens.
                startAppByPackageName(this)
            }
            overlayViewBinding.cameraroutate.setOnClickListener {
                switchCamera()
            }
            // Only onStopTrackingTouch acts, so a new eraser size takes effect when the finger
            // lifts, not while the thumb is moving.
            overlayViewBinding.eraseseekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    // The integer progress is stored as a float size, for example progress 35
                    // becomes 35f, then written back and applied to the shape builder.
                    ContantOverlay.eraserSize = seekBar!!.progress.toFloat()
                    overlayViewBinding.eraseseekbar.progress =
                        ContantOverlay.eraserSize.toInt()
                    setEraserProperty(ContantOverlay.eraserSize)
                }
            })


            overlayViewBinding.sizeseekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // The size is always stored, but applied to the editor only if one exists;
                    // otherwise setBrushProperty picks up the stored value on the next
                    // settingUpBrush.
                    ContantOverlay.brushSize = seekBar!!.progress.toFloat()
                    overlayViewBinding.sizeseekbar.progress =
                        ContantOverlay.brushSize.toInt()
                    if (sketchEditor != null) {
                        shapeBuilder?.withShapeSize(ContantOverlay.brushSize)
                        sketchEditor?.setShape(shapeBuilder!!)
                    }
                }
            })

            overlayViewBinding.opacityseekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Log.e("checkingopacity", seekBar!!.progress.toString())
                    // The progress is used directly as the alpha byte, and adjustOpacity clamps it
                    // to 0..255; for example progress 128 on colour 0xFFFF0000 gives 0x80FF0000.
                    ContantOverlay.brushOpacity = seekBar.progress
                    overlayViewBinding.opacityseekbar.progress = ContantOverlay.brushOpacity
                    val alpha = ContantOverlay.brushOpacity // Get the current opacity
                    ContantOverlay.brushColorValue =
                        adjustOpacity(ContantOverlay.brushColorValue, alpha)
                    sketchEditor?.let {
                        shapeBuilder?.withShapeColor(ContantOverlay.brushColorValue)
                        it.setShape(shapeBuilder!!)
                    }
                }
            })



            // Closes the size panel and returns to the brush and eraser choice.
            overlayViewBinding.done.setOnClickListener {
                overlayViewBinding.brusheraselayout.visibility = View.VISIBLE
                overlayViewBinding.sizeconstraint.visibility = View.GONE
            }
            overlayViewBinding.settingoverlay.setOnClickListener {
                Log.d("OverlayService", "Icon clicked")

                overlayViewBinding.overlayicons.visibility = View.VISIBLE
                overlayViewBinding.settingoverlay.visibility = View.GONE
            }
            // Closes drawing mode from its cross: hides and clears the sketch, and re-adds the
            // window at wrap-content with a fresh params object at x = 0, y = 0.
            overlayViewBinding.layoutcross.setOnClickListener {
                try {
                    overlayViewBinding.whiteBoardSketch.visibility = View.GONE
                    overlayViewBinding.brusheraselayout.visibility = View.GONE
                    // Remove everything drawn on the whiteboard
                    sketchEditor?.clearAllViews()
                    layoutParamsV = WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    windowManager.removeView(overlayViewBinding.root)
                    windowManager.addView(overlayViewBinding.root, layoutParamsV)
                    overlayViewBinding.settingoverlay.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            // The raw colour is stored first and then immediately replaced by the same colour with
            // the stored opacity as its alpha, so a slider colour 0xFF00FF00 with opacity 64 is
            // kept as 0x4000FF00.
            overlayViewBinding.colorSeekBar.setOnColorChangeListener { progress, color ->
                Log.e("checkingcolors", overlayViewBinding.colorSeekBar.color.toString())
                ContantOverlay.brushColorValue = overlayViewBinding.colorSeekBar.color
                overlayViewBinding.colorSeekBar.progress = progress

                val alpha = ContantOverlay.brushOpacity // Get the current opacity
                ContantOverlay.brushColorValue =
                    adjustOpacity(overlayViewBinding.colorSeekBar.color, alpha)
                sketchEditor?.let {
                    shapeBuilder?.withShapeColor(ContantOverlay.brushColorValue)
                    it.setShape(shapeBuilder!!)
                }
            }

            // Drags the whole window by its settingoverlay handle; the listener reads
            // layoutParamsV at each touch, so it always moves the params object most recently
            // given to addView.
            overlayViewBinding.settingoverlay.setOnTouchListener(object : View.OnTouchListener {
                private var dragged = false
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = layoutParamsV.x
                            initialY = layoutParamsV.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            dragged = false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.rawX - initialTouchX
                            val dy = event.rawY - initialTouchY
                            val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                            // Movement beyond the system touch slop on either axis marks the
                            // gesture as a drag; with a slop of 8 px, dx = 5 and dy = 12 counts as
                            // a drag.
                            if (abs(dx) > slop || abs(dy) > slop) dragged = true
                            // Position is the start position plus the total raw offset since
                            // ACTION_DOWN rather than a sum of steps, so rounding does not
                            // accumulate; initialX 100 with dx 37.6 gives x = 137.
                            layoutParamsV.x = initialX + dx.toInt()
                            layoutParamsV.y = initialY + dy.toInt()
                            // Update the layout with the new parameters
                            windowManager.updateViewLayout(overlayViewBinding.root, layoutParamsV)
                        }

                        MotionEvent.ACTION_UP -> {
                            // A release after a drag is passed on as a cancel so it is not a tap.
                            if (dragged) event.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                    // Returning false lets the view's own click handling still see the events,
                    // which is why the ACTION_UP rewrite above is needed to stop a drag from
                    // counting as a click.
                    return false
                }
            })
            // Unlike the handle, this listener consumes ACTION_DOWN and ACTION_MOVE by returning
            // true, so touches on the camera panel only move the window.
            overlayViewBinding.camera.setOnTouchListener(object : View.OnTouchListener {
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = layoutParamsV.x
                            initialY = layoutParamsV.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.rawX - initialTouchX
                            val dy = event.rawY - initialTouchY
                            layoutParamsV.x = initialX + dx.toInt()
                            layoutParamsV.y = initialY + dy.toInt()
                            // Update the layout with the new parameters
                            windowManager.updateViewLayout(overlayViewBinding.root, layoutParamsV)
                            return true
                        }

                        else -> return false
                    }
                }
            })

            // Same consuming drag logic as the camera panel, applied to the expanded toolbar.
            overlayViewBinding.overlayicons.setOnTouchListener(object : View.OnTouchListener {
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = layoutParamsV.x
                            initialY = layoutParamsV.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.rawX - initialTouchX
                            val dy = event.rawY - initialTouchY
                            layoutParamsV.x = initialX + dx.toInt()
                            layoutParamsV.y = initialY + dy.toInt()
                            // Update the layout with the new parameters
                            windowManager.updateViewLayout(overlayViewBinding.root, layoutParamsV)
                            return true
                        }

                        else -> return false
                    }
                }
            })
            // Same consuming drag logic again for the brush and eraser panel; it moves whichever
            // params object is current, including the full-screen one in pen mode.
            overlayViewBinding.brusheraselayout.setOnTouchListener(object : View.OnTouchListener {
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = layoutParamsV.x
                            initialY = layoutParamsV.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.rawX - initialTouchX
                            val dy = event.rawY - initialTouchY
                            layoutParamsV.x = initialX + dx.toInt()
                            layoutParamsV.y = initialY + dy.toInt()
                            // Update the layout with the new parameters
                            windowManager.updateViewLayout(overlayViewBinding.root, layoutParamsV)
                            return true
                        }

                        else -> return false
                    }
                }
            })


        } catch (e: Exception) {
            Log.e("OverlayService", "Overlay setup failed", e)
            // Stops the service after any setup failure.
            stopSelf()
        }
    }


    /**
     * Unbinds all use cases, detaches the preview surface and clears the provider, future and
     * preview; cameraSelector is kept so the next toggle flips from it.
     */
    fun shutdownCamera() {
        cameraExecutor.shutdown()
        cameraProvider?.unbindAll()
        preview?.setSurfaceProvider(null)
        preview = null
        cameraProvider = null
        cameraProviderFuture = null
    }

    fun startAppByPackageName(context: Context) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // the null check turns into a no-op.
        val packageManager: PackageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        try {
            // Moving to DESTROYED first lets CameraX close cameras bound to this owner and removes
            // the zoom observer before the window goes away.
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            if (overlayViewBinding.root != null) {
                // removeView throws IllegalArgumentException when the root is not attached, which
                // the catch below absorbs.
                windowManager.removeView(overlayViewBinding.root)
            }
        } catch (e: IllegalArgumentException) {
            // Thrown if the view is not attached
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Switch the lifecycle state to STARTED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        return START_STICKY
    }

    /**
     * Builds a new PhotoEditor over whiteBoardSketch with brush drawing on, stretches its source
     * view to fill the sketch area, creates a fresh ShapeBuilder and applies the stored brush
     * settings; called from the pen and eraser-done buttons.
     */
    private fun settingUpBrush() {
        val photoEditorBuilder = PhotoEditor.Builder(this, overlayViewBinding.whiteBoardSketch)
        photoEditorBuilder.setPinchTextScalable(true)
        sketchEditor = photoEditorBuilder.build()
        sketchEditor!!.setBrushDrawingMode(true)
        overlayViewBinding.whiteBoardSketch.source.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

        // The builder is set right after the editor, which the !! uses in the listeners and
        // property setters depend on.
        shapeBuilder = ShapeBuilder()
        shapeBuilder?.let { sketchEditor?.setShape(it) }
        setBrushProperty()
    }

    // Adjust the opacity of the color by setting the alpha component of the ARGB value
    fun adjustOpacity(color: Int, alpha: Int): Int {
        val alphaClamped = alpha.coerceIn(0, 255) // Ensure alpha is within the valid range
        return (alphaClamped shl 24) or (color and 0x00FFFFFF)
    }

    /**
     * Applies colour, opacity, size and Brush type to the one shared builder, calling setShape
     * after each so the editor ends with all four; it needs shapeBuilder to be non-null whenever
     * sketchEditor is.
     */
    private fun setBrushProperty() {
        sketchEditor?.apply {
            shapeBuilder?.withShapeColor(ContantOverlay.brushColorValue)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeOpacity(ContantOverlay.brushOpacity)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeSize(ContantOverlay.brushSize)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeType(ShapeType.Brush)
            sketchEditor?.setShape(shapeBuilder!!)
        }
    }

    /**
     * Same sequence as setBrushProperty except that the size comes from the argument, so the
     * eraser uses its own size with the brush colour, opacity and type.
     */
    private fun setEraserProperty(size: Float) {
        sketchEditor?.apply {
            shapeBuilder?.withShapeSize(size)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeColor(ContantOverlay.brushColorValue)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeOpacity(ContantOverlay.brushOpacity)
            sketchEditor?.setShape(shapeBuilder!!)
        }
        sketchEditor?.apply {
            shapeBuilder?.withShapeType(ShapeType.Brush)
            sketchEditor?.setShape(shapeBuilder!!)
        }
    }

    /**
     * Requests the CameraX provider asynchronously; the listener runs on the main thread, builds a
     * Preview on cameraView and binds it to this lifecycle, and each stage's failure is swallowed
     * by its own try.
     */
    private fun startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture?.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = if (cameraProviderFuture != null) {
                cameraProviderFuture!!.get()
            } else {
                null
            }
            // Preview
            try {
                val newPreview = Preview.Builder()
                    .build()
                newPreview.setSurfaceProvider(overlayViewBinding.cameraView.surfaceProvider)
                // If cameraView has no display yet this throws, and preview keeps its earlier
                // value, which is null after shutdownCamera.
                newPreview.targetRotation = overlayViewBinding.cameraView.display.rotation
                preview = newPreview
            } catch (e: Exception) {
            }

            try {
                // Must unbind the use-cases before rebinding them
                cameraProvider?.unbindAll()
                val camera =
                    cameraProvider?.bindToLifecycle(this, cameraSelector!!, preview)
                val cameraControl = camera?.cameraControl
                cameraControl?.cancelFocusAndMetering()
                val zoomState = camera?.cameraInfo?.zoomState
                // Observed with this service as owner, so it only delivers while STARTED and is
                // removed on DESTROYED.
                zoomState?.observe(this) { zoom ->
                    Log.d("CameraZoom", "Zoom ratio: ${zoom.zoomRatio}")
                }


            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * From null or DEFAULT_BACK_CAMERA the selector becomes DEFAULT_FRONT_CAMERA, and from
     * DEFAULT_FRONT_CAMERA it becomes DEFAULT_BACK_CAMERA. The camera is then fully shut down and started
     * again.
     */
    private fun toggleCamera() {
        // Toggle between the two camera selectors
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        // Shutting down before starting ensures the old use cases and surface are released before
        // the new selector is bound.
        shutdownCamera()
        startCamera()
    }

    /**
     * Public entry used by the rotate button and the camera mode button; each call flips the
     * selector and restarts the camera.
     */
    fun switchCamera() {
        toggleCamera()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service can only be started, never bound.
        return null
    }

    fun setLocale(lang: String) {
        // Locale is built from the bare language code, for example "fr" with no country.
        val myLocale = Locale(lang)
        // Uses the activity's resources, not the service's own, so only that activity's
        // configuration changes here.
        val resources = activity!!.resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.locale = myLocale
        @Suppress("DEPRECATION")
        resources.updateConfiguration(conf, dm)

        // Calls the activity's onConfigurationChanged directly with the updated configuration
        // rather than waiting for the system to deliver one.
        activity!!.onConfigurationChanged(conf)
    }
}
