/*
 * Binds a native ad container by handing its call_to_action TextView to the animation controller,
 * and c() calls the controller's no-argument a().
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.mobile.ads.R

class ll<V : ViewGroup>(
    context: Context,
    private val nativeAdAssetViewProvider: jz0,
    private val callToActionAnimationController: kl
) : iy<V> {

    override fun a(container: V) {
        nativeAdAssetViewProvider.javaClass
        val callToActionView = container.findViewById<TextView>(R.id.call_to_action)
        // A container without that view is skipped, and the controller gets nothing.
        if (callToActionView != null) {
            callToActionAnimationController.a(callToActionView)
        }
    }

    override fun c() {
        callToActionAnimationController.a()
    }
}
