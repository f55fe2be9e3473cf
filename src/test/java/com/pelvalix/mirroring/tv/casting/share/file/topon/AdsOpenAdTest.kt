package com.pelvalix.mirroring.tv.casting.share.file.topon

import com.anythink.core.api.ATAdInfo
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.prefs
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The open ad Md_AppOpenManager shows when the app comes back to the foreground, on home. */
@RunWith(RobolectricTestRunner::class)
class AdsOpenAdTest {

    @Before
    fun setUp() {
        reset()
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    @Test
    fun readyOpenAdShowsOnReturnToTheForeground() {
        val home = start(Md_MainActivity::class.java)
        val ad = AdsReadyAds.openAd(home.get())
        prefs.adClickCounter = 4

        // Turning the screen is no return from the background.
        home.configurationChange()
        idle(3000)
        assertEquals(0, ad.shown)

        home.pause().stop()
        home.restart().resume()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idle(500)
        assertEquals(1, ad.shown)
        assertTrue(OpenTopOnAd.openAdIsShow)
        assertEquals(0, prefs.adClickCounter)
        idle(2000)
        assertFalse(loading.isShowing)

        ad.listener.onAdDismiss(ATAdInfo(), null)
        assertFalse(OpenTopOnAd.openAdIsShow)
        assertEquals(0, Constant.checkIntertialAlternative)
    }

    @Test
    fun noOpenAdOverAnInterstitialAndAnEmptyOneIsRequestedAgain() {
        val home = start(Md_MainActivity::class.java)
        val ad = AdsReadyAds.openAd(home.get())

        // Coming back from an interstitial's own screen shows nothing.
        Constant.isIntertialAdShowed_checkForOpenAd = true
        home.pause().stop()
        home.restart().resume()
        idle(3000)
        assertEquals(0, ad.shown)
        assertNull(ShadowDialog.getLatestDialog())

        // Remote "request on stop": going to the background with no ad filled asks for a new one;
        // back in the foreground that same one, still unfilled, is asked again and nothing shows.
        Constant.open_ad_request_sent_ont_start = true
        OpenTopOnAd.openSplashAd = null
        home.pause().stop()
        val requested = OpenTopOnAd.openSplashAd
        assertNotNull(requested)
        home.restart().resume()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertSame(requested, OpenTopOnAd.openSplashAd)
    }
}
