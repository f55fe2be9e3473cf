/*
 * Drives the Smart TV tile of ScreenAndWebMirroringActivity under Robolectric, first with the
 * rewarded ad left unfilled and then with it filled through AdsReadyAds.fillRewarded. Each case
 * reads the loading dialog, the shared Constant flags and the next activity the screen started, so
 * the Smart TV screen is shown to open only after the ad flow ends.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import com.anythink.core.api.ATAdInfo
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.ScreenAndWebMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.next
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.wifi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rewarded ad before Smart TV mirroring, in the mirroring chooser. */
@RunWith(RobolectricTestRunner::class)
class AdsRewardedTest {

    @Before
    fun setUp() {
        reset()
        wifi()
        // This static outlives a test, so each run starts from a disconnected web mirroring state.
        Md_WebMirroringactivity.isWebMirroringConnected = false
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        // Koin keeps one global context, and starting it again while one is running throws, so it
        // is stopped after each test.
        stopKoin()
    }

    /**
     * Fails with a NullPointerException when the screen started no activity, as well as on the
     * wrong one.
     */
    private fun opensSmartTv(screen: ScreenAndWebMirroringActivity) =
        assertEquals(Md_ScreenMirroringActivity::class.java.name, next(screen)!!.component!!.className)

    @Test
    fun rewardedAdComesBeforeSmartTvAndItsDialogGoesWhenItEnds() {
        val screen = start(ScreenAndWebMirroringActivity::class.java).get()

        // No fill: the loading dialog goes and Smart TV opens anyway.
        screen.binding.layoutSmartTv.performClick()
        // The latest dialog straight after the tap is the loading dialog the tap put up.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idle()
        assertFalse(loading.isShowing)
        assertFalse(Constant.interstitialIsShow)
        opensSmartTv(screen)

        // Filled: shown at once; Smart TV opens when the watched ad closes.
        Constant.checkIntertialAlternative = 7
        screen.binding.layoutSmartTv.performClick()
        val watching = ShadowDialog.getLatestDialog()
        // Filling the ad fires onRewardedVideoAdLoaded on the app's listener, and the app shows it
        // on that call: shown is already 1 with no idling.
        val ad = AdsReadyAds.fillRewarded()
        assertEquals(1, ad.shown)
        assertTrue(Constant.interstitialIsShow)
        idle()
        // Even after idling, nothing has started while the ad is open, so Smart TV waits for the
        // close.
        assertNull(next(screen))
        // The reward comes first and the close second, in the order the SDK reports them.
        ad.listener.onReward(ATAdInfo())
        ad.listener.onRewardedVideoAdClosed(ATAdInfo())
        idle()
        opensSmartTv(screen)
        assertFalse(watching.isShowing)
        assertFalse(Constant.interstitialIsShow)
        assertEquals(1, Constant.checkIntertialAlternative)
    }
}
