package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashExListener
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.app

/**
 * Test-only ads that are filled (the ad stand-in never fills one). Each talks to the listener the
 * app attached to the stand-in it built, as the SDK would.
 */
object AdsReadyAds {

    /** The listener the app set on a stand-in ad object (its private field "listener"). */
    @Suppress("UNCHECKED_CAST")
    fun <L> listenerOf(ad: Any): L =
        ad.javaClass.getDeclaredField("listener").apply { isAccessible = true }.get(ad) as L

    /** Detaches the app's listener from a stand-in, so the no-fill it has queued reaches no one. */
    fun silence(ad: Any) {
        ad.javaClass.getDeclaredField("listener").apply { isAccessible = true }.set(ad, null)
    }

    class Interstitial(val listener: ATInterstitialListener, private val failToShow: Boolean) :
        ATInterstitial(app, "test") {
        var shown = 0
        override fun isAdReady() = true
        override fun load() {}
        override fun show(activity: Activity) {
            if (failToShow) throw IllegalStateException("activity is gone")
            shown++
            listener.onInterstitialAdShow(ATAdInfo())
        }
    }

    /** Lets InterstitialAdTopOn build its ad and listener, then swaps in a filled one. */
    fun interstitial(activity: Activity, failToShow: Boolean = false): Interstitial {
        InterstitialAdTopOn.loadTopOnInterstitialAd(activity)
        val built = InterstitialAdTopOn.interstitialAd!!
        val ready = Interstitial(listenerOf(built), failToShow)
        silence(built)
        InterstitialAdTopOn.interstitialAd = ready
        return ready
    }

    class Splash(val listener: ATSplashExListener) : ATSplashAd(app, "test", listener, 10000) {
        var shown = 0
        override fun isAdReady() = true
        override fun loadAd() {}
        override fun show(activity: Activity, container: ViewGroup) {
            shown++
            listener.onAdShow(ATAdInfo())
        }
    }

    /** Lets OpenTopOnAd build its ad and listener, then swaps in a filled one. */
    fun openAd(activity: Activity): Splash {
        OpenTopOnAd.topOnOpenAdIsLoading(activity)
        val built = OpenTopOnAd.openSplashAd!!
        val ready = Splash(listenerOf(built))
        silence(built)
        OpenTopOnAd.openSplashAd = ready
        return ready
    }

    class Rewarded(val listener: ATRewardVideoListener) : ATRewardVideoAd(app, "test") {
        var shown = 0
        override fun isAdReady() = true
        override fun load() {}
        override fun show(activity: Activity) {
            shown++
        }
    }

    /** The rewarded ad RewardedTopOn is loading gets filled. */
    fun fillRewarded(): Rewarded {
        val built = RewardedTopOn.rewardedVideoAd!!
        val ready = Rewarded(listenerOf(built))
        silence(built)
        RewardedTopOn.rewardedVideoAd = ready
        ready.listener.onRewardedVideoAdLoaded()
        return ready
    }
}
