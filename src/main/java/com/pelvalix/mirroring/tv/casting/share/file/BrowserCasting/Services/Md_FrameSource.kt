package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.graphics.Bitmap
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.AppError

/**
 * Where the screen images come from: the screen capture on a device (Md_ProjectionFrameSource), or
 * a rendering of the app's own window where the host gives no capture (Md_ViewFrameSource).
 */
interface Md_FrameSource {

    interface Listener {
        /** The bitmap is only valid during the call: the source may reuse or recycle it after. */
        fun onFrame(bitmap: Bitmap)
        fun onError(error: AppError)
        /** The system ended the capture (e.g. the user revoked it). */
        fun onStopped()
    }

    fun start(listener: Listener)
    fun stop()
}

/**
 * Starts primary; if it gives no frame within timeoutMillis, starts fallback too. The first
 * frame from primary stops the fallback again.
 */
class Md_FallbackFrameSource(
    private val primary: Md_FrameSource,
    private val fallback: Md_FrameSource,
    private val timeoutMillis: Long,
    private val scheduler: (delayMillis: Long, action: () -> Unit) -> Unit
) : Md_FrameSource {

    @Volatile private var primaryDelivered = false
    @Volatile private var fallbackStarted = false
    @Volatile private var stopped = false

    override fun start(listener: Md_FrameSource.Listener) {
        primary.start(object : Md_FrameSource.Listener by listener {
            override fun onFrame(bitmap: Bitmap) {
                synchronized(this@Md_FallbackFrameSource) {
                    if (!primaryDelivered) {
                        primaryDelivered = true
                        if (fallbackStarted) fallback.stop()
                    }
                }
                listener.onFrame(bitmap)
            }
        })
        scheduler(timeoutMillis) {
            synchronized(this@Md_FallbackFrameSource) {
                if (!stopped && !primaryDelivered) {
                    fallbackStarted = true
                    fallback.start(listener)
                }
            }
        }
    }

    override fun stop() {
        stopped = true
        primary.stop()
        if (fallbackStarted) fallback.stop()
    }
}
