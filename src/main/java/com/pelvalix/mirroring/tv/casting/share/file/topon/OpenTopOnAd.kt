/*
 * Manages a single app-open splash ad kept in shared object fields. topOnOpenAdIsLoading creates
 * and loads the ATSplashAd with a listener. showTopOnOpenAd either shows a ready ad behind a
 * full-screen loading dialog or falls back to loading one. The ad, the loading dialog and the
 * openAdIsShow flag are shared by both paths and by the listener callbacks, which close the dialog
 * and update the flag as the ad shows, fails or closes. A show can only succeed after a load has
 * finished, and each dismissal makes the same ad instance reload. Users who have purchased skip
 * both paths.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper

object OpenTopOnAd {

     /**
      * Holds the one splash ad that is reused across shows. It keeps the Activity it was built
      * with, hence the lint suppression, and is replaced whenever topOnOpenAdIsLoading runs.
      */
     @SuppressLint("StaticFieldLeak")
     var openSplashAd: ATSplashAd? = null
     /**
      * Set true in onAdShow and false in onAdDismiss. While it is true, showTopOnOpenAd returns at
      * once, so two shows cannot overlap.
      */
     var openAdIsShow: Boolean = false
     /**
      * Holds the latest dialog from showLoadingView. Listener callbacks and the delayed task close
      * it through this field, so only the most recent dialog can be reached.
      */
     var showLoadingDialog: Dialog? = null
     /**
      * Receives the isTimeout flag that onAdLoaded reports.
      */
     var loadingTimeDelay = false

    /**
     * Builds a black, untitled, full-screen dialog with an animated icon that back presses and
     * outside taps cannot cancel. Any exception is swallowed, so a failed dialog never stops the
     * ad show that follows.
     */
    private fun showLoadingView(context: Activity) {
        try {
            val dialog = Dialog(context)
            try {
                // Window styling is wrapped on its own, so a failing window call only logs and the
                // dialog is still built.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            } catch (e: Exception) {
                showLog("dialog window issue")
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(AppResources.layout.loading_open_ad_layout)
            try {
                dialog.window?.setLayout(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            } catch (e: Exception) {
                showLog("dialog window FrameLayout issue")
            }
            val image: ImageView = dialog.findViewById(AppResources.id.icon_animation)
            val anim = AnimationUtils.loadAnimation(context, R.anim.open_ad_anim)
            image.startAnimation(anim)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Stored before show() so that callbacks and the delayed task that run later can close
            // it.
            showLoadingDialog = dialog
            dialog.show()
        } catch (e: Exception) {
        }
    }

    fun showLog(text: String) {
        Log.d("OpenTopOnAd", text)
    }

    @SuppressLint("InflateParams")
    fun showTopOnOpenAd(activity: Activity) { with(activity) {

        // Users who have purchased never see the ad, and an ad already on screen is not shown a
        // second time.
        if (MyPrefHelper.getPrefIns(this).appPurchased || openAdIsShow) {
            return
        }
        val gdpr = getString(AppResources.string.gdpr)
        if (gdpr.equals("true")) {
        }

        openSplashAd?.let {
            // Shows only when the SDK reports a loaded ad and no interstitial is on screen.
            // Otherwise control falls through to the reload logic below.
            if (it.isAdReady && !Constant.interstitialIsShow) {
                // The inflated layout only supplies the ViewGroup the splash is shown into. It is
                // inflated without a parent and is not added to the activity here.
                val view = layoutInflater.inflate(AppResources.layout.open_ad, null)
                val container = view?.findViewById<ViewGroup>(AppResources.id.container)

                container?.let { adContainer ->
                    showLoadingView(this)
                    val gdpr = getString(AppResources.string.gdpr)
                    if (gdpr.equals("true")) {
                    }
                    // Timing: the loading dialog appears first and the ad show runs 500 ms later.
                    // The dialog is closed 2000 ms after that, 2500 ms after the call, unless a
                    // listener callback such as onAdShow closes it sooner.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Resets the shared click counter each time an open ad is about to be
                        // shown.
                        MyPrefHelper.getPrefIns(this).adClickCounter = 0
                        showLog("show")
                        try {
                            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                                override fun run() {
                                    try {
                                        if (showLoadingDialog != null) {
                                            showLoadingDialog?.dismiss()
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }, 2000)

                            openSplashAd?.show(this, adContainer)
                        } catch (e: Exception) {
                            showLog("try catch " + e.message)
                            // A failed show is retried once with the same container. A second
                            // failure is only logged.
                            try { openSplashAd?.show(this, adContainer) } catch (e2: Exception) { showLog("try catch " + e2.message) }
                        }
                    }, 500)

                } ?: showLog("view is null")
                // Returns whether or not the container was found, so a ready ad never also starts
                // a reload.
                return
            }
        }

        // If an ad exists but is not ready, the dialog is closed and the same instance reloads.
        // Otherwise a fresh ATSplashAd is created and loaded: this covers both no ad at all and a
        // ready ad that was held back by an interstitial.
        if (openSplashAd != null && openSplashAd?.isAdReady == false) {
            val gdpr = getString(AppResources.string.gdpr)
            if (gdpr.equals("true")) {
            }
            showLog("ad not loaded")
            showLoadingDialog?.dismiss()
            // The elvis fallback runs only if openSplashAd is null at this point, because loadAd
            // on a present instance yields Unit.
            openSplashAd?.loadAd() ?: topOnOpenAdIsLoading(this)
        } else {
            topOnOpenAdIsLoading(this)
            showLog("noooooooooooooottttttttttttttttttt")
        }
    } }

    /**
     * Replaces openSplashAd with a new splash ad for the configured placement id and starts
     * loading it. 10000 is passed as the SDK's timeout argument. The listener below handles the
     * dialog and flag updates for every later show of this instance.
     */
    @SuppressLint("StaticFieldLeak")
    fun topOnOpenAdIsLoading(activity: Activity) { with(activity) {

        if (MyPrefHelper.getPrefIns(this).appPurchased) {
            return
        }
        val topOnListener = object : ATSplashExListener {
            override fun onAdLoaded(isTimeout: Boolean) {

                loadingTimeDelay = isTimeout
                showLog("Loaded")

                val gdpr = activity.getString(AppResources.string.gdpr)
                if (gdpr.equals("true")) {
                }

            }

            // The timeout and load-failure paths close any loading dialog, so the user is not left
            // behind a screen that cannot be cancelled.
            override fun onAdLoadTimeout() {
                showLoadingDialog?.dismiss()
            }

            override fun onNoAdError(error: AdError?) {
                showLoadingDialog?.dismiss()

                showLog("ad is error => ${error?.fullErrorInfo}")

                val gdpr = activity.getString(AppResources.string.gdpr)
                if (gdpr.equals("true")) {
                }

            }

            // Marks the ad as on screen and reports the impression. It closes the loading dialog
            // only while the dialog's window is still attached.
            override fun onAdShow(entity: ATAdInfo?) {
                openAdIsShow = true
                Md_FirebaseEvents.callAdImprationForFireBase(entity, activity)

                showLoadingDialog?.let {
                    val decorView = it.window?.decorView
                    if (decorView != null && decorView.isAttachedToWindow) {
                        showLoadingDialog?.dismiss()
                    }
                }
            }

            override fun onAdClick(entity: ATAdInfo?) {
                showLoadingDialog?.dismiss()
            }

            override fun onAdDismiss(entity: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
                // Closing the open ad sets the shared interstitial alternation flags to fixed
                // values (media to 1, general to 0). It then clears the showing flag and reloads
                // the same instance, so the next showTopOnOpenAd can find a ready ad.
                Constant.checkIntertialAlternativeMedia = 1
                Constant.checkIntertialAlternative = 0
                openAdIsShow = false
                showLoadingDialog?.dismiss()

                openSplashAd?.loadAd()

            }

            // The download-confirmation and deeplink callbacks also close the loading dialog.
            override fun onDownloadConfirm(
                context: Context?,
                adInfo: ATAdInfo?,
                networkConfirmInfo: ATNetworkConfirmInfo?
            ) {
                showLoadingDialog?.dismiss()
            }

            override fun onDeeplinkCallback(entity: ATAdInfo?, isSuccess: Boolean) {
                showLoadingDialog?.dismiss()
            }

        }
        openSplashAd =
            ATSplashAd(this, getString(AppResources.string.open_topon_splash), topOnListener, 10000)
        openSplashAd?.loadAd()

    } }
}
