/*
 * Loads and shows a rewarded video ad on demand. loadRewardedAd opens a full-screen loading
 * dialog, creates a fresh ATRewardVideoAd and, once it loads, hands off to showRewardedAd. The
 * result reaches the caller through a (Boolean) callback, kept in rewardedListener and also passed
 * along directly. It is true when the ad closes or the user has purchased, and false on a load or
 * play failure or when no ad is ready 4000 ms after a show attempt. Constant.interstitialIsShow is
 * raised while the ad plays and cleared on close or failure. Each new load replaces the stored ad,
 * dialog and callback.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import java.util.LinkedHashMap

object RewardedTopOn {

     /**
      * Recreated on every loadRewardedAd call and keeps the Activity it was built with.
      */
     @SuppressLint("StaticFieldLeak")
     var rewardedVideoAd: ATRewardVideoAd? = null
     /**
      * Dialog from the latest showLoading call. The failure, play-end, close and not-ready paths
      * all close it.
      */
     var loadingDialog: Dialog? = null

     @SuppressLint("StaticFieldLeak")
     private var languagePrf: Md_SharedPreferencesLanguages? = null
     /**
      * Holds the callback from the latest loadRewardedAd call; onRewardedVideoAdClosed invokes it
      * with true, a failed load or play with false.
      */
     var rewardedListener: ((Boolean) -> Unit)? = null

    /**
     * Purchase status is checked only later, in showRewardedAd. So users who have purchased still
     * see the dialog and wait for a load, then get true without the ad playing.
     */
    fun Activity.loadRewardedAd(loadedCallBack: (Boolean) -> Unit = {}) {

        showLoading(this)

        rewardedListener = loadedCallBack
        rewardedVideoAd = ATRewardVideoAd(this, getString(AppResources.string.topon_rewared))
        rewardedVideoAd?.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                showLog("loaded rewarded")

                // Showing straight from the load callback makes load and show a single step.
                // loadedCallBack is the same lambda that was stored in rewardedListener.
                this@loadRewardedAd.showRewardedAd(loadedCallBack)

            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {

                Constant.interstitialIsShow = false
                showLog("onRewardedVideoAdPlayFailed:" + adError?.fullErrorInfo)
                loadingDialog?.dismiss()
                rewardedListener?.invoke(false)
            }

            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                showLog("start")
            }

            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
                showLog("onRewardedVideoAdPlayEnd")

                loadingDialog?.dismiss()
            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError?, entity: ATAdInfo?) {

                Constant.interstitialIsShow = false
                showLog("onRewardedVideoAdPlayFailed:" + adError?.fullErrorInfo)
                loadingDialog?.dismiss()
                rewardedListener?.invoke(false)
            }

            // Closing the ad reports success and sets both interstitial alternation flags to 1
            // before clearing the playing flag.
            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                Constant.checkIntertialAlternative = 1
                Constant.checkIntertialAlternativeMedia = 1
                rewardedListener?.invoke(true)
                Constant.interstitialIsShow = false
                showLog("onRewardedVideoAdClosed")
                loadingDialog?.dismiss()
            }

            override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                showLog("Clicked")
            }

            // The impression report through Md_FirebaseEvents is sent when the reward is granted,
            // not when play starts.
            override fun onReward(entity: ATAdInfo?) {
                showLog("onReward")
                Md_FirebaseEvents.callAdImprationForFireBase(entity, this@loadRewardedAd)
            }
        })
        // Attaches a local extras map with a fixed user data value before the load starts.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["user_data_key"] = "test_userdata_001"
        rewardedVideoAd?.setLocalExtra(map)

        rewardedVideoAd?.load()
    }

    /**
     * Applies the stored language to ctx first, so the loading layout uses the chosen locale, then
     * shows a full-screen dialog that cannot be cancelled. An exception is swallowed, and
     * loadingDialog then keeps whatever value it had before.
     */
    private fun showLoading(ctx: Activity) {
        try {
            languagePrf = Md_SharedPreferencesLanguages(ctx)
            languagePrf?.let {
                it.setLocale(it.getSelectedLangCode())
            }
            loadingDialog = Dialog(ctx, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            try {
                loadingDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ctx.resources.getColor(
                            AppResources.color.bgAppLight
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loadingDialog?.setContentView(AppResources.layout.md_loading_ad_layout)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.show()
        } catch (e: Exception) {
        }
    }

    fun showLog(text: String) {
        Log.d("TAG", "RewardedAd : => $text")
    }

    /**
     * Users who have purchased get true at once, with no ad. Otherwise a ready ad is shown and the
     * flag marks a full-screen ad as up. An ad that is not ready gets a 4000 ms wait before the
     * caller receives false.
     */
    fun Activity.showRewardedAd(loadedCallBack: (Boolean) -> Unit) {
        if (MyPrefHelper.getPrefIns(this).appPurchased) {
            loadedCallBack(true)
            return
        }

        val ad = rewardedVideoAd
        if (ad != null && ad.isAdReady) {
            showLog("ready")
            Constant.interstitialIsShow = true
            rewardedVideoAd?.show(this)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                { notifyRewardedNotReady(loadedCallBack) }, 4000
            )
        }
    }

    /**
     * Reports false, reloads the existing ad and closes the dialog. The reload reuses the listener
     * from loadRewardedAd, so if it succeeds, onRewardedVideoAdLoaded shows the ad with the same
     * callback.
     */
    private fun notifyRewardedNotReady(loadedCallBack: (Boolean) -> Unit) {
        showLog("is not ready")
        loadedCallBack(false)
        rewardedVideoAd?.load()
        loadingDialog?.dismiss()
    }
}
