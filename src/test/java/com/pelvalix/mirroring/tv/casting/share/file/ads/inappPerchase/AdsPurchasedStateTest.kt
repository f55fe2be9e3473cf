/*
 * Checks how the app behaves once the billing library reports an owned lifetime product. The
 * restore run by Md_SplashActivity writes the purchase flags into prefs and clears them again when
 * the store later reports nothing. A paid user then goes from splash to home and into feature
 * screens with the banner hidden and no dialog. Every ad entry point ends at once without loading
 * anything. Each test starts from reset() and Wi-Fi, with the purchase in TestBilling.inapp before
 * any activity starts.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_SplashActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.SavedWhiteboardProjects
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.app
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.next
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.prefs
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.remote
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.wifi
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.OpenTopOnAd
import com.pelvalix.mirroring.tv.casting.share.file.topon.RewardedTopOn.showRewardedAd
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

/**
 * The purchased state: the store reports an owned, acknowledged product (through the billing
 * stand-in's test seam), the restore at start writes it through MyPrefHelper, and ads, premium
 * gates and paywalls step aside.
 */
@RunWith(RobolectricTestRunner::class)
class AdsPurchasedStateTest {

    @Before
    fun setUp() {
        reset()
        wifi()
        // Set before any screen starts, so the first screen that reads this key already gets
        // false.
        remote("FirstTimeValueForLanguage" to false)
        TestBilling.install()
        // The purchase has to be in place before the splash starts, because the restore reads the
        // store only when it runs; the second argument is passed as true for every test here.
        TestBilling.inapp += TestBilling.purchase(Constants.PRODUCT_ID_LIFeTIME, true)
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        // Each Robolectric test builds a new Application that starts Koin again, so Koin is
        // stopped here to let that second start succeed.
        stopKoin()
    }

    /**
     * Returns the class name of the next activity that from started; the !! fail the test when
     * nothing was started or the intent has no component.
     */
    private fun opened(from: Activity) = next(from)!!.component!!.className

    @Test
    fun restoreWritesThePurchaseAndALapsedOneIsCleared() {
        // Starting the splash runs the restore, and idle() lets its store query finish before the
        // flags are read.
        start(Md_SplashActivity::class.java)
        idle()
        assertTrue(prefs.appPurchased)
        assertTrue(prefs.myAppParchase)

        // The subscription ran out: the store reports nothing owned any more.
        TestBilling.inapp.clear()
        // A second splash run repeats the restore against the now empty inapp list, which turns
        // appPurchased back to false.
        start(Md_SplashActivity::class.java)
        idle()
        assertFalse(prefs.appPurchased)
    }

    @Test
    fun paidUserPassesSplashAndHomeWithoutPaywallOrAds() {
        val splash = start(Md_SplashActivity::class.java).get()
        // Advances the main looper by 1000 ms so delayed splash work is done before the button is
        // tapped.
        idle(1000)
        splash.letsStartBtn.performClick()
        idle()
        assertEquals(Md_MainActivity::class.java.name, opened(splash))

        val home = start(Md_MainActivity::class.java).get()
        idle(200)
        // For a paid user the banner container stays GONE instead of holding an ad.
        val banner = home.findViewById<FrameLayout>(R.id.ad_layout_it)
        assertEquals(View.GONE, banner.visibility)
        // The whiteboard button opens the projects screen directly rather than a paywall.
        home.findViewById<View>(R.id.whiteBordBtn).performClick()
        idle()
        assertEquals(SavedWhiteboardProjects::class.java.name, opened(home))
        home.findViewById<View>(R.id.layoutVideos).performClick()
        idle()
        val media = next(home)!!
        assertEquals(Md_MediaFilesActivity::class.java.name, media.component!!.className)
        // The Videos tile passes "Videos" as the fileType extra to the media screen.
        assertEquals("Videos", media.getStringExtra("fileType"))
        // No loading dialog means no interstitial was started on the way.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun adsStepAsideForAPaidUser() {
        val home = start(Md_MainActivity::class.java).get()
        // Only Md_MainActivity is started here, so the splash restore never runs and the flag is
        // set by hand.
        prefs.appPurchased = true
        val ends = mutableListOf<Boolean>()
        InterstitialAdTopOn.showInterstitialAd(home) { ends += it }
        InterstitialAdTopOn.loadTopOnInterstitialAd(home) { ends += it }
        home.showRewardedAd { ends += it }
        OpenTopOnAd.showTopOnOpenAd(home)
        val container = FrameLayout(home)
        BannerAd(home).initBannerView(container)
        // Only the interstitial show, interstitial load and rewarded calls take callbacks, which
        // gives the three expected results below; the open ad and banner are checked through their
        // own state.
        idle()
        // Each ad reports "done" at once and none is requested or shown.
        assertEquals(listOf(true, true, true), ends)
        assertNull(InterstitialAdTopOn.interstitialAd)
        assertNull(OpenTopOnAd.openSplashAd)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
