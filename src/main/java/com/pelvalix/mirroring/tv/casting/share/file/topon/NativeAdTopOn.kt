package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelvalix.mirroring.tv.casting.share.file.AppResources

object NativeAdTopOn {

    /**
     * Loads a self-rendered native ad into atNativeView. The layout that holds atNativeView also
     * includes topon_native_self as native_selfrender_view: on success that view is moved into
     * atNativeView and the shimmer is hidden; on failure the ad view, that view and the shimmer are
     * hidden. Callers check purchase, network and the remote flag before calling.
     */
    fun loadingTopOnNative(activity: Activity, atNativeView: ATNativeView, shimmer: ShimmerFrameLayout) {
        val selfRenderView: View? = atNativeView.rootView.findViewById(AppResources.id.native_selfrender_view)
        fun hideAd() {
            atNativeView.visibility = View.GONE
            selfRenderView?.visibility = View.GONE
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
        }
        lateinit var atNative: ATNative
        atNative = ATNative(activity, activity.getString(AppResources.string.topon_native),
            object : ATNativeNetworkListener {
                override fun onNativeAdLoaded() {
                    val nativeAd = atNative.nativeAd
                    if (nativeAd == null || selfRenderView == null) {
                        hideAd()
                        return
                    }
                    showLog("loaded")
                    (selfRenderView.parent as? ViewGroup)?.removeView(selfRenderView)
                    atNativeView.removeAllViews()
                    nativeAd.renderAdContainer(atNativeView, selfRenderView)
                    val prepareInfo = ATNativePrepareInfo()
                    prepareInfo.setParentView(selfRenderView)
                    prepareInfo.setClickViewList(listOf(selfRenderView))
                    nativeAd.prepare(atNativeView, prepareInfo)
                    atNativeView.visibility = View.VISIBLE
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                }

                override fun onNativeAdLoadFail(adError: AdError) {
                    showLog("Error : " + adError.fullErrorInfo)
                    hideAd()
                }
            })
        atNative.makeAdRequest()
    }

    fun showLog(message: String) {
        Log.d("TAG", "NativeAd : => $message")
    }
}
