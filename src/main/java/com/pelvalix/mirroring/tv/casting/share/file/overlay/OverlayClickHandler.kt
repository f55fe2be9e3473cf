/*
 * Dispatches a click to an OverlayService handler chosen by the action code, passing the service,
 * the view holder ref and the clicked view.
 */
package com.pelvalix.mirroring.tv.casting.share.file.overlay

import android.view.View
import kotlin.jvm.internal.Ref

class OverlayClickHandler(
    @JvmField val service: OverlayService,
    @JvmField val holder: Ref.ObjectRef<View?>,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> OverlayService.minimizeWhiteboard(service, holder, v)
            1 -> OverlayService.showWhiteboard(service, holder, v)
            2 -> OverlayService.onEraseModeClicked(service, holder, v)
            else -> OverlayService.onCameraClicked(service, holder, v)
        }
    }
}
