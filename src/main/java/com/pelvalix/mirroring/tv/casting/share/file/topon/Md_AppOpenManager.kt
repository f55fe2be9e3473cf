package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant

/**
 * Shows the open ad when the app comes back to the foreground, that is when an activity starts
 * while no other one is started (a configuration change doesn't count). The start and paywall
 * screens, an interstitial or rewarded ad on screen and the browser view hold the Constant flags
 * that keep it off; OpenTopOnAd itself gives purchased users no ad.
 */
class Md_AppOpenManager(app: Application) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var changingConfigurations = false

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && !changingConfigurations && Constant.showOpenAd &&
            !Constant.isIntertialAdShowed_checkForOpenAd && !Constant.interstitialIsShow
        ) {
            OpenTopOnAd.showTopOnOpenAd(activity)
        }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        changingConfigurations = activity.isChangingConfigurations
        // Remote "open_app_ad_reqeust_gone_onstop": the next open ad is requested as the app goes to
        // the background, so it is ready when the app comes back.
        if (startedActivities == 0 && !changingConfigurations && Constant.showOpenAd &&
            Constant.open_ad_request_sent_ont_start && OpenTopOnAd.openSplashAd?.isAdReady != true
        ) {
            OpenTopOnAd.topOnOpenAdIsLoading(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
