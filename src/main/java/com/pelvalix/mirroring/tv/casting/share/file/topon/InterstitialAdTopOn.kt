/*
 * Keeps one shared TopOn interstitial ad for the app. loadTopOnInterstitialAd creates and loads it
 * once and attaches the listener. showInterstitialAd first checks the network, the purchase state
 * and click counters against remote-config thresholds. It then shows a full-screen loading dialog
 * and shows the ad 500 ms later. The caller's callback is stored in callBackResponse and answered
 * later by the listener's close or video-error events, or answered at once when the ad is skipped
 * or not ready.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper

@SuppressLint("StaticFieldLeak")
object InterstitialAdTopOn {
    /**
     * Recreated from the passed activity on every show call and again in showLoading, then read
     * for the counter thresholds and the saved language.
     */
    private var sharedPreferencesUtills: Md_SharedPreferencesLanguages? = null
    /**
     * Created only once, in loadTopOnInterstitialAd, and reused and reloaded from then on; while
     * it is null, show calls only start a load.
     */
    var interstitialAd: ATInterstitial? = null
    /**
     * Dismissed on ad show, video start, close, video error or a failed show, whichever comes
     * first.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Replaced by each showInterstitialAd call, so the listener's close (true) or video error
     * (false) reaches only the latest caller.
     */
    private var callBackResponse: ((Boolean) -> Unit)? = null
    var firstTopOnLoaded: ((Boolean) -> Unit)? = null

    private fun showInterstitialAdNow(activity: Activity) {
        try {
            // Set before the show call; the listener's close and load-fail handlers set it back to
            // false.
            Constant.interstitialIsShow = true

            showLog("interstitial ad is show")
            interstitialAd!!.show(activity)
        } catch (e: Exception) {

            Constant.interstitialIsShow = false
            // A failed show closes the loading dialog and reports false to the caller.
            loadingDialog?.dismiss()
            callBackResponse?.invoke(false)
        }
    }

    // Only a Wi-Fi connection counts as available on API 23 and above.
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23, any connected active network counts, not only Wi-Fi.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION") val networkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity, isCallBack: (isInterstitialEnd: Boolean) -> Unit = {}
    ) { with(activity) {
        sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
        callBackResponse = {
            isCallBack.invoke(
                it
            )
        }

        // No network reports false and a purchased app reports true; both return before any
        // counter changes.
        if (!isNetworkAvailable(this)) {
            isCallBack(false)
            return
        }
        if (MyPrefHelper.getPrefIns(this).appPurchased) {
            isCallBack(true)
            return
        }
        showLog(
            "interstitial ad counter ++ " + Constant.checkIntertialAlternative
                    + " " + " firebase " + sharedPreferencesUtills!!.getIntValue("remoteConfig_InterstitialClicksCounter")
        )
        // A threshold of 0 in either branch always skips. Example with a general threshold of 3
        // and the counter at 1: calls at counter 1, 2 and 3 pass the <= test, increment and report
        // false. The call at 4 resets both counters to 1 and goes on to show, so one show comes
        // every 4 calls.
        if (!Md_MediaFilesActivity.media) {
            if (Constant.checkIntertialAlternative <= sharedPreferencesUtills!!.getIntValue(
                    "remoteConfig_InterstitialClicksCounter"
                ) ||
                sharedPreferencesUtills!!.getIntValue("remoteConfig_InterstitialClicksCounter") == 0
            ) {
                Constant.checkIntertialAlternative++
                callBackResponse?.invoke(false)
                return
            } else {
                Constant.checkIntertialAlternative =
                    1
                Constant.checkIntertialAlternativeMedia =
                    1
            }
        } else {
            // The media branch uses < instead of <=. With a threshold of 3, counters 1 and 2 are
            // skipped and 3 shows, so one show comes every 3 calls. The general counter is set to
            // 0 only if it is already above its own threshold.
            if (Constant.checkIntertialAlternativeMedia < sharedPreferencesUtills!!.getIntValue(
                    "remoteConfig_MediaFilesInterstitialcounter"
                ) ||
                sharedPreferencesUtills!!.getIntValue("remoteConfig_MediaFilesInterstitialcounter") == 0
            ) {
                Constant.checkIntertialAlternativeMedia++
                callBackResponse?.invoke(false)
                return
            } else {
                Constant.checkIntertialAlternativeMedia =
                    1

                if (Constant.checkIntertialAlternative > sharedPreferencesUtills!!.getIntValue(
                        "remoteConfig_InterstitialClicksCounter"
                    )
                ) {
                    Constant.checkIntertialAlternative =
                        0
                }
            }

        }
        // Records entry into the ad scenario for the placement before the ready check, whether or
        // not an ad is then shown.
        ATInterstitial.entryAdScenario(
            getString(R.string.topon_interstitial),
            null
        )

        // The loading dialog goes up first, and the show is posted 500 ms later on the main looper
        // with the same activity.
        if (interstitialAd != null && interstitialAd!!.isAdReady) {
            showLoading(this)
            Handler(Looper.getMainLooper()).postDelayed(
                { showInterstitialAdNow(this) },
                500
            )

        } else {

            // The ad exists but is not ready, so the caller gets false at once and a new load
            // starts.
            if (interstitialAd != null) {

                if (getString(R.string.gdpr).equals("true")) {

                } else {

                }
                showLog("interstitial ad is not loaded")
                callBackResponse?.invoke(false)
                interstitialAd?.load()
            } else {
                // No ad object yet: this creates and loads it with an empty load callback and
                // reports false without waiting for the load.
                loadTopOnInterstitialAd(this) {}
                callBackResponse?.invoke(false)

                showLog("nooooooooooooooooooooooooooooooooooooo")
            }

        }
    } }

    /**
     * Applies the saved language code through setLocale before the dialog's layout is inflated.
     * The outer catch swallows any failure, so the posted show still runs without a dialog.
     */
    private fun showLoading(ctx: Activity) {
        try {
            sharedPreferencesUtills = Md_SharedPreferencesLanguages(ctx)
            val languageLocal = sharedPreferencesUtills?.getSelectedLangCode()
            sharedPreferencesUtills!!.setLocale(languageLocal)
            // Set to true here; nothing in this file sets it back.
            Constant.isIntertialAdShowed_checkForOpenAd = true
            loadingDialog = Dialog(
                ctx, android.R.style.Theme_Light_NoTitleBar_Fullscreen
            )
            try {
                // Kept in its own try so a failed background colour does not stop the dialog from
                // showing.
                loadingDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ctx.resources.getColor(R.color.bgAppLight)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            loadingDialog?.setContentView(R.layout.md_loading_ad_layout)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)

            loadingDialog?.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Logs at error level under the tag "TAG" for every message.
     */
    fun showLog(message: String) {
        Log.e("TAG", "Interstitial_ad :=> $message")

    }

    /**
     * A purchased app reports true and never creates the ad. firstTopOnLoaded is replaced on every
     * call.
     */
    fun loadTopOnInterstitialAd(activity: Activity, loadedCallBack: (Boolean) -> Unit = {}) { with(activity) {
        firstTopOnLoaded = {
            loadedCallBack.invoke(
                it
            )
        }
        if (MyPrefHelper.getPrefIns(this).appPurchased) {
            loadedCallBack(true)
            return
        }
        // The listener captures the loadedCallBack of the call that created the ad; later calls'
        // callbacks are not passed to it.
        if (interstitialAd == null) {
            interstitialAd = ATInterstitial(
                this, getString(R.string.topon_interstitial)
            )
            interstitialAd!!.setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    if (getString(R.string.gdpr).equals("true")) {

                    } else {

                    }
                    showLog("topOn Ad interstitial ad is loaded")
                    loadedCallBack(true)
                }

                override fun onInterstitialAdLoadFail(adError: AdError) {
                    Constant.interstitialIsShow = false
                    // A load failure also reports true to loadedCallBack, the same value as a
                    // successful load.
                    loadedCallBack(true)

                    InterstitialAdTopOn.showLog("Error : " + adError.fullErrorInfo)
                }

                override fun onInterstitialAdClicked(entity: ATAdInfo) {
                    showLog("Clicked ")
                }

                override fun onInterstitialAdShow(entity: ATAdInfo) {
                    try {
                        loadingDialog?.dismiss()
                        Constant.interstitialIsShow = true
                        showLog("topOn Ad is show")
                        if (getString(R.string.gdpr).equals("true")) {

                        } else {

                        }
                        // Reloads as soon as the ad shows, so a fresh ad can be ready by the next
                        // show call.
                        interstitialAd!!.load()

                        Md_FirebaseEvents.callAdImprationForFireBase(entity, activity)
                    } catch (e: Exception) {
                    }

                }

                override fun onInterstitialAdClose(entity: ATAdInfo) {
                    loadingDialog?.dismiss()
                    Constant.interstitialIsShow = false
                    showLog("close")
                    // The stored ad click counter is reset to 0 on every close.
                    MyPrefHelper.getPrefIns(activity).setAdClickCounter(0)
                    if (getString(R.string.gdpr).equals("true")) {

                    } else {

                    }
                    // Only the close path reports true to a caller whose ad was actually shown.
                    callBackResponse?.invoke(true)

                }

                override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
                    showLog("topOn Ad is video start")
                    // Also reloads when the video starts, in addition to the reload in
                    // onInterstitialAdShow.
                    interstitialAd!!.load()
                    loadingDialog?.dismiss()
                }

                override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
                    showLog("end")
                }

                override fun onInterstitialAdVideoError(adError: AdError) {
                    showLog("Error " + adError.fullErrorInfo)
                    loadingDialog?.dismiss()
                    // A video error reports false to the stored caller and does not reset
                    // interstitialIsShow.
                    callBackResponse?.invoke(false)
                }

            })
            interstitialAd!!.load()
        }
    } }
}
