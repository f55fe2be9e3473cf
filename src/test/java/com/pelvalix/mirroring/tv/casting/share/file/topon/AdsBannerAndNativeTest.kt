/*
 * Checks the home banner and a native ad slot when ads load nothing. Offline, the banner space
 * stays hidden and empty. On Wi-Fi an ATBannerView is added but the space stays hidden while
 * nothing is filled. When a banner's listener reports load and show by hand, the space becomes
 * visible. Closing the banner removes it from its parent. The native ad views and their shimmer on
 * ScreenAndWebMirroringActivity end hidden, with the shimmer stopped.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.view.View
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.ScreenAndWebMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsBannerAndNativeTest {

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

    /**
     * setup() takes a new Md_MainActivity through create, start and resume, so each call triggers
     * a new banner request.
     */
    private fun home() = Robolectric.buildActivity(Md_MainActivity::class.java).setup().get()

    @Test
    fun homeBannerLoadsOnWifiAndHidesWhenEmpty() {
        // Offline: the banner space is hidden and nothing is requested.
        val offline = home().findViewById<FrameLayout>(R.id.ad_layout_it)
        assertEquals(View.GONE, offline.visibility)
        assertEquals(0, offline.childCount)

        // On Wi-Fi a banner is requested into it; the stand-in fills none and the space hides.
        wifi()
        val home = home()
        val unfilled = home.findViewById<FrameLayout>(R.id.ad_layout_it)
        // The request adds the ATBannerView as the first child even though no ad arrives.
        assertTrue(unfilled.getChildAt(0) is ATBannerView)
        assertEquals(View.GONE, unfilled.visibility)

        // A filled banner logs its impression and leaves its space when closed.
        val filled = FrameLayout(home)
        BannerAd(home).initBannerView(filled)
        val banner = filled.getChildAt(0) as ATBannerView
        // The listener is taken from the banner so the tests can call load, show and close on it
        // directly, in that order.
        val listener = AdsReadyAds.listenerOf<ATBannerListener>(banner)
        AdsReadyAds.silence(banner)
        listener.onBannerLoaded()
        listener.onBannerShow(ATAdInfo())
        idle()
        // After load and show, the container is made visible.
        assertEquals(View.VISIBLE, filled.visibility)
        listener.onBannerClose(ATAdInfo())
        // Close detaches the banner view from the container.
        assertNull(banner.parent)
    }

    @Test
    fun nativeAdAndItsShimmerHideWhenEmpty() {
        wifi()
        val screen = Robolectric.buildActivity(ScreenAndWebMirroringActivity::class.java).setup().get()
        val shimmer = screen.findViewById<ShimmerFrameLayout>(R.id.shimmerLayoutLanguages)
        idle()
        // With nothing to show, both native layouts and the shimmer placeholder end GONE, and the
        // shimmer is not left running.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.native_ad_view).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.native_selfrender_view).visibility)
        assertEquals(View.GONE, shimmer.visibility)
        assertFalse(shimmer.isShimmerStarted)
    }
}
