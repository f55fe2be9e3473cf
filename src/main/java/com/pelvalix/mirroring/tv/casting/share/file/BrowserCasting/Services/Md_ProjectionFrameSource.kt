package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.view.Display
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FatalError

/**
 * The device's screen through MediaProjection: a VirtualDisplay that mirrors the screen into an
 * ImageReader, whose RGBA images become bitmaps on a background thread.
 */
class Md_ProjectionFrameSource(
    private val context: Context,
    private val mediaProjection: MediaProjection
) : Md_FrameSource {

    private var handlerThread: HandlerThread? = null
    private var imageReader: ImageReader? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var projectionCallback: MediaProjection.Callback? = null

    override fun start(listener: Md_FrameSource.Listener) {
        val thread = HandlerThread("Md_ProjectionFrameSource").apply { start() }
        handlerThread = thread
        val handler = Handler(thread.looper)

        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
            .getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels

        // API 34 refuses createVirtualDisplay before a callback is registered.
        val callback = object : MediaProjection.Callback() {
            override fun onStop() = listener.onStopped()
        }
        projectionCallback = callback
        mediaProjection.registerCallback(callback, handler)

        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        reader.setOnImageAvailableListener({ imageReader ->
            val image = try {
                imageReader.acquireLatestImage()
            } catch (e: IllegalStateException) {
                null
            } ?: return@setOnImageAvailableListener
            try {
                if (image.format != PixelFormat.RGBA_8888) {
                    listener.onError(FatalError.BitmapFormatException)
                    return@setOnImageAvailableListener
                }
                val plane = image.planes[0]
                // A row may be longer than the image is wide; the padding is cut off below.
                val rowWidth = plane.rowStride / plane.pixelStride
                val padded = Bitmap.createBitmap(rowWidth, image.height, Bitmap.Config.ARGB_8888)
                padded.copyPixelsFromBuffer(plane.buffer)
                val bitmap = if (rowWidth == image.width) padded
                else Bitmap.createBitmap(padded, 0, 0, image.width, image.height)
                listener.onFrame(bitmap)
                if (bitmap !== padded) bitmap.recycle()
                padded.recycle()
            } catch (e: Exception) {
                listener.onError(FatalError.BitmapCaptureException)
            } finally {
                image.close()
            }
        }, handler)

        virtualDisplay = mediaProjection.createVirtualDisplay(
            "Md_ScreenCapture", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
        )
    }

    override fun stop() {
        virtualDisplay?.release()
        virtualDisplay = null
        // The reader is closed on its own thread, after any frame being converted there.
        imageReader?.let { reader ->
            handlerThread?.let { Handler(it.looper).post { reader.close() } } ?: reader.close()
        }
        imageReader = null
        projectionCallback?.let { mediaProjection.unregisterCallback(it) }
        projectionCallback = null
        mediaProjection.stop()
        handlerThread?.quitSafely()
        handlerThread = null
    }
}
