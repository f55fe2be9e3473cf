/*
 * Checks when an interstitial comes before a screen opens. The web-mirroring tile of
 * ScreenAndWebMirroringActivity is gated by a Remote Config flag and by prefs.adClickCounter
 * against remoteConfig_InterstitialClicksCounter. Constant.checkIntertialAlternative counts taps
 * and restarts when an ad is due. When due, a loading dialog shows and the ad follows 500 ms
 * later. The screen opens only when the ad closes, which also zeroes adClickCounter. Media screens
 * use their own counter. A failed show closes the loading dialog and reports false.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import com.anythink.core.api.ATAdInfo
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.ScreenAndWebMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.next
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.prefs
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.remote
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

/** The interstitial shown before a screen, through the web-mirroring choice of the mirroring chooser. */
@RunWith(RobolectricTestRunner::class)
class AdsInterstitialTest {

    @Before
    fun setUp() {
        reset()
        wifi()
        // Both connection flags are statics; they are set false so state left by another test
        // cannot change where the tile leads.
        Md_WebMirroringactivity.isWebMirroringConnected = false
        Md_ScreenMirroringActivity.isTvConnected = false
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    private fun opensWebMirroring(screen: ScreenAndWebMirroringActivity) =
        assertEquals(Md_WebMirroringactivity::class.java.name, next(screen)!!.component!!.className)

    @Test
    fun clickCounterAndRemoteGateDecideWhenTheAdComesFirst() {
        // The ad needs more than 2 counted clicks, and the tile's gate starts off.
        remote("remoteConfig_InterstitialClicksCounter" to 2, "btnWebMirroring_InnerInterstitial" to false)
        Constant.checkIntertialAlternative = 1
        val screen = start(ScreenAndWebMirroringActivity::class.java).get()
        // Gives the screen an interstitial that is ready to show, with a shown count and the
        // listener the test calls.
        val ad = AdsReadyAds.interstitial(screen)
        val web = screen.binding.layoutWebMirroring

        // Remote Config gate off: the screen opens at once; the tap is counted.
        web.performClick()
        idle()
        opensWebMirroring(screen)
        // The tap still counts: 1 became 2.
        assertEquals(2, Constant.checkIntertialAlternative)

        // Gate on, counter not past 2 yet: no ad, counted again.
        remote("btnWebMirroring_InnerInterstitial" to true)
        web.performClick()
        idle()
        opensWebMirroring(screen)
        // With adClickCounter still low the screen opens directly, and the count goes from 2 to 3.
        assertEquals(3, Constant.checkIntertialAlternative)
        assertEquals(0, ad.shown)
        assertNull(ShadowDialog.getLatestDialog())

        // Past the count: loading dialog, the ad half a second later, the screen when it closes.
        prefs.adClickCounter = 4
        web.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals(1, Constant.checkIntertialAlternative)
        idle(500)
        assertEquals(1, ad.shown)
        assertFalse(loading.isShowing)
        // While the ad is up, the web screen is not yet started.
        assertNull(next(screen))
        ad.listener.onInterstitialAdClose(ATAdInfo())
        idle()
        opensWebMirroring(screen)
        // Closing the ad opens the screen, zeroes the click count and clears the showing flag.
        assertEquals(0, prefs.adClickCounter)
        assertFalse(Constant.interstitialIsShow)
    }

    @Test
    fun mediaScreensCountApartAndAFailedShowClosesTheLoadingDialog() {
        // The media counter threshold is 2 and the general one 5; media=true makes
        // showInterstitialAd use the media counter.
        remote("remoteConfig_InterstitialClicksCounter" to 5, "remoteConfig_MediaFilesInterstitialcounter" to 2)
        Md_MediaFilesActivity.media = true
        // The general count starts at 9, already past its 5.
        Constant.checkIntertialAlternative = 9
        val screen = start(ScreenAndWebMirroringActivity::class.java).get()
        AdsReadyAds.interstitial(screen, failToShow = true)
        val ends = mutableListOf<Boolean>()

        InterstitialAdTopOn.showInterstitialAd(screen) { ends += it }
        // The first call gets no ad and reports false; the media count is then 2.
        assertEquals(listOf(false), ends)
        assertEquals(2, Constant.checkIntertialAlternativeMedia)

        // The media count reaches 2: the ad is due; the general count, past its 5, restarts.
        InterstitialAdTopOn.showInterstitialAd(screen) { ends += it }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals(1, Constant.checkIntertialAlternativeMedia)
        // The second call is due an ad, so the media count restarts at 1 and the general count,
        // being past 5, restarts at 0.
        assertEquals(0, Constant.checkIntertialAlternative)
        idle(500)
        // The show fails, so the loading dialog closes and the callback again reports false.
        assertFalse(loading.isShowing)
        assertEquals(listOf(false, false), ends)
    }
}
