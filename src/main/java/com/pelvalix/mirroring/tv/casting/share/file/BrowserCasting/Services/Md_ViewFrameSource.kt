package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference

/**
 * Stand-in frames for a host that gives no screen capture: renders a view (by default the window
 * of the app's screen in front) into a bitmap every intervalMillis, on the main thread.
 */
class Md_ViewFrameSource(
    private val viewProvider: () -> View? = { currentView?.get() },
    private val intervalMillis: Long = 200L
) : Md_FrameSource {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Md_FrameSource.Listener? = null

    private val renderTask = object : Runnable {
        override fun run() {
            val listener = listener ?: return
            val view = viewProvider()
            if (view != null && view.width > 0 && view.height > 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                listener.onFrame(bitmap)
                bitmap.recycle()
            }
            handler.postDelayed(this, intervalMillis)
        }
    }

    override fun start(listener: Md_FrameSource.Listener) {
        handler.post {
            this.listener = listener
            handler.removeCallbacks(renderTask)
            renderTask.run()
        }
    }

    override fun stop() {
        handler.post {
            listener = null
            handler.removeCallbacks(renderTask)
        }
    }

    companion object {
        /** The decor view of the resumed screen; set by Md_PermissionActivity. */
        @Volatile
        var currentView: WeakReference<View>? = null
    }
}
