/*
 * Drives the connectivity receiver end to end in Robolectric: the home activity is built so the
 * receiver gets registered, then the shadow ConnectivityManager is switched offline and back
 * online with a CONNECTIVITY_ACTION broadcast after each change. The started TransparentActivity
 * is captured from the application's recorded starts and rebuilt from that intent to check its own
 * behaviour. Each step idles the main looper so queued receiver work runs before the assertions.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Recievers

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.TransparentActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class InternetStateReceiverTest {

    /**
     * One application per test; the connectivity manager is taken from it so the shadow calls
     * below change what the app sees.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun setUp() {
        // Clears the preference singleton so a purchase state from an earlier test is not reused.
        MyPrefHelper.myPrefHelper = null
    }

    @After
    fun tearDown() {
        // Koin's context is global to the process, while each test gets a fresh application;
        // stopping it lets the next test start Koin again.
        stopKoin()
    }

    // Home registers the receiver. Losing the network opens the no-internet screen, whose back is
    // swallowed and whose button opens the internet panel; the network coming back closes it
    // through the global "closeNoInternetActivity" broadcast.
    @Test
    fun noInternetScreenOpensAndCloses() {
        Robolectric.buildActivity(Md_MainActivity::class.java).setup()
        // Runs the main-looper tasks that are due, so start-up work posted during setup is done
        // before the network changes.
        shadowOf(Looper.getMainLooper()).idle()
        // Drops the starts recorded while home came up, so the next read at the assertion below
        // returns only what the broadcast started.
        shadowOf(app).clearNextStartedActivities()
        // Kept so the same online network info can be put back later to mean the network came
        // back.
        val online = cm.activeNetworkInfo

        // With no active network info the shadow manager reports no network.
        shadowOf(cm).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records a start; the intent is read here and the screen is built from
        // it below.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TransparentActivity::class.java.name, opened.component!!.className)
        // A bit test, so other flags on the intent do not affect the check.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val screen = Robolectric.buildActivity(TransparentActivity::class.java, opened).setup().get()
        screen.onBackPressed()
        // Still not finishing after back shows back was swallowed.
        assertFalse(screen.isFinishing)
        screen.findViewById<TextView>(R.id.btnConnectToWifi).performClick()
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(screen).nextStartedActivity.action)

        shadowOf(cm).setActiveNetworkInfo(online)
        // Fresh capabilities with Wi-Fi transport and the INTERNET capability, tied to the
        // restored active network, so a capability check on it finds internet.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Finishing shows the close broadcast reached the open screen.
        assertTrue(screen.isFinishing)
    }
}
