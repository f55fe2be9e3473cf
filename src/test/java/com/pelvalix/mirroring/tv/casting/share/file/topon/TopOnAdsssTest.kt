/*
 * Tests the TopOnAdsss activity, which puts a banner in its container and has an interstitial
 * button and an open-ad button. setUp clears the static ad objects, the pref helper and the
 * counters, and fakes a Wi-Fi network, so each test builds the activity from the same starting
 * state. One test checks the free user's banner and requests. The other checks that a paid user
 * gets none.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.banner.api.ATBannerView
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TopOnAdsssTest {

    private val app = RuntimeEnvironment.getApplication()
    private val start = Intent(app, TopOnAdsss::class.java)

    @Before
    fun setUp() {
        // Drops a helper an earlier test left behind, such as one marked as purchased.
        MyPrefHelper.myPrefHelper = null
        InterstitialAdTopOn.interstitialAd = null
        OpenTopOnAd.openSplashAd = null
        OpenTopOnAd.openAdIsShow = false
        Md_MediaFilesActivity.media = false
        // The interstitial counter starts at 3 and the media counter at 1, and the counter steps
        // below are read from these.
        Constant.checkIntertialAlternative = 3
        Constant.checkIntertialAlternativeMedia = 1
        // Gives the active network a Wi-Fi transport, so the app's connectivity check finds a
        // connection and goes on to request ads.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // The banner is requested into its container, which hides when the load fails. The
    // interstitial button counts one skipped tap, then asks for the ad; the open-ad button requests
    // an open ad. With no ad ready, no loading dialog is left on screen.
    @Test
    fun bannerAndAdButtons() {
        val activity = Robolectric.buildActivity(TopOnAdsss::class.java, start).setup().get()
        val banner = activity.findViewById<FrameLayout>(R.id.banner_container)
        // The banner view is added at once. Idling then delivers the failed load, and that hides
        // the container.
        assertTrue(banner.getChildAt(0) is ATBannerView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner.visibility)
        assertNotNull(InterstitialAdTopOn.interstitialAd)

        val interstitial = activity.findViewById<TextView>(R.id.interstitialAD)
        interstitial.performClick()
        // First tap: 3 becomes 4 and no ad is requested. Second tap: at 4 the ad is asked for and
        // the counter resets to 1.
        assertEquals(4, Constant.checkIntertialAlternative)
        interstitial.performClick()
        assertEquals(1, Constant.checkIntertialAlternative)
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog is null when no dialog was ever shown, and the elvis operator treats
        // that as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)

        activity.findViewById<TextView>(R.id.openAd).performClick()
        assertNotNull(OpenTopOnAd.openSplashAd)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        // Neither button's no-fill path closes the activity.
        assertFalse(activity.isFinishing)
    }

    // A paid user gets no banner and no ad requests from either button.
    @Test
    fun paidUserGetsNoAds() {
        // The purchase is set before the activity is built, so its onCreate already sees a paid
        // user.
        MyPrefHelper.getPrefIns(app).setAppPurchased(true)
        val activity = Robolectric.buildActivity(TopOnAdsss::class.java, start).setup().get()
        val banner = activity.findViewById<FrameLayout>(R.id.banner_container)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0, banner.childCount)
        activity.findViewById<TextView>(R.id.interstitialAD).performClick()
        activity.findViewById<TextView>(R.id.openAd).performClick()
        assertNull(InterstitialAdTopOn.interstitialAd)
        assertNull(OpenTopOnAd.openSplashAd)
        // The counter is still 3, so the interstitial tap was ignored rather than counted.
        assertEquals(3, Constant.checkIntertialAlternative)
    }
}
