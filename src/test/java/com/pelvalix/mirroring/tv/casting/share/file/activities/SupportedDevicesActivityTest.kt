package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SupportedDevicesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null
        Md_WebMirroringactivity.isWebMirroringConnected = false
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @After
    fun tearDown() {
        Md_WebMirroringactivity.isWebMirroringConnected = false
        stopKoin()
    }

    // The page is the binding's view. On Wi-Fi an unpaid user gets a native ad request (the ad row
    // stays); the stand-in's failure hides the ad view and the shimmer. The mirroring icon opens
    // screen mirroring.
    @Test
    fun infoPageAdSlotAndMirroringIcon() {
        val activity = Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup().get()
        assertSame(activity.binding!!.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ad_layout_it).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.native_ad_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmerLayout_main).visibility)

        activity.findViewById<ImageView>(R.id.imageMirroring).performClick()
        assertEquals(Md_ScreenMirroringActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // A paid user gets no ad: both ad rows are hidden at once. While web mirroring is connected the
    // icon only asks to disconnect first.
    @Test
    fun paidUserAndWebMirroringConnected() {
        MyPrefHelper.getPrefIns(app).setAppPurchased(true)
        Md_WebMirroringactivity.isWebMirroringConnected = true
        val activity = Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_layout_it).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_layout_it2).visibility)

        activity.findViewById<ImageView>(R.id.imageMirroring).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.please_disconnect_firs), ShadowToast.getTextOfLatestToast())
    }
}
