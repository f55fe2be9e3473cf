package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.overlay.OverlayService
import com.pelvalix.mirroring.tv.casting.share.file.utils.AppConstants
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreenMirroringChooserTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetScreenMirroringState()

    @After
    fun tearDown() {
        resetScreenMirroringState()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    // Home's screen-mirroring tile opens the chooser; its Smart TV, Web, floating tools, info and
    // back each lead where they should, and Web is refused while a TV is connected.
    @Test
    fun homeTileOpensChooserAndEachChoiceLeadsOn() {
        ShadowSettings.setCanDrawOverlays(false)
        val home = Robolectric.buildActivity(Md_MainActivity::class.java).setup().get()
        home.click(R.id.layoutScreenMirroring)
        val chooserIntent = home.next()!!
        assertEquals(ScreenAndWebMirroringActivity::class.java.name, chooserIntent.component!!.className)

        val chooser = Robolectric.buildActivity(ScreenAndWebMirroringActivity::class.java, chooserIntent).setup().get()
        chooser.click(R.id.layoutSmartTv)
        assertEquals(Md_ScreenMirroringActivity::class.java.name, chooser.next()!!.component!!.className)

        chooser.click(R.id.layoutWebMirroring)
        val web = chooser.next()!!
        assertEquals(Md_WebMirroringactivity::class.java.name, web.component!!.className)
        assertFalse(web.getBooleanExtra("startActive", true))

        Md_ScreenMirroringActivity.isTvConnected = true
        chooser.click(R.id.layoutWebMirroring)
        assertNull(chooser.next())
        assertEquals(chooser.getString(R.string.web_disconnect_firs), ShadowToast.getTextOfLatestToast())
        Md_ScreenMirroringActivity.isTvConnected = false

        // Floating tools: overlay permission first, then the camera, then the service.
        chooser.click(R.id.floortingtools)
        val overlayRequest = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayRequest.intent.action)
        assertEquals("package:${chooser.packageName}", overlayRequest.intent.dataString)
        assertNull(shadowOf(chooser).nextStartedService)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(chooser).receiveResult(overlayRequest.intent, Activity.RESULT_OK, null)
        val permissionRequest = shadowOf(chooser).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), permissionRequest.requestedPermissions.toList())
        assertNull(shadowOf(chooser).nextStartedService)
        shadowOf(chooser.application).grantPermissions(Manifest.permission.CAMERA)
        chooser.onRequestPermissionsResult(permissionRequest.requestCode, permissionRequest.requestedPermissions, intArrayOf(0))
        assertEquals(OverlayService::class.java.name, shadowOf(chooser).nextStartedService.component!!.className)

        chooser.click(R.id.infoicon)
        assertEquals(Md_HowToActivity::class.java.name, chooser.next()!!.component!!.className)
        chooser.click(R.id.back_btn)
        assertTrue(chooser.isFinishing)
    }

    // Home's web-mirroring tile opens the web mirroring screen, not yet streaming.
    @Test
    fun homeWebTileOpensWebMirroring() {
        val home = Robolectric.buildActivity(Md_MainActivity::class.java).setup().get()
        home.click(R.id.layoutWebMirroring)
        val web = home.next()!!
        assertEquals(Md_WebMirroringactivity::class.java.name, web.component!!.className)
        assertFalse(web.getBooleanExtra("startActive", true))
    }

    // The chooser's ads follow the stored Remote Config keys: with them on (and Wi-Fi, unpaid) the
    // native ad loads, Smart TV goes through the rewarded ad and Web through the interstitial's
    // gate; with them off the native ad's place is hidden and both open straight away.
    @Test
    fun adsFollowTheirRemoteConfigKeys() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val keys = listOf("btnSmartTv_InnerInterstitial", "btnWebMirroring_InnerInterstitial",
            "screen_mirror_and_web_mirror_native", "smart_tv_rewarded_ad")

        for (on in listOf(true, false)) {
            val prefs = app.getSharedPreferences("Md_Screen_Mirroring", 0).edit()
            keys.forEach { prefs.putBoolean(it, on) }
            prefs.commit()
            val chooser = Robolectric.buildActivity(ScreenAndWebMirroringActivity::class.java).setup().get()
            idle()
            val nativePlace = chooser.findViewById<View>(R.id.nativeAdLayoutLanguages)
            assertEquals("native shown: $on", on, nativePlace.visibility != View.GONE)

            // Past the interstitial's click threshold, so going through its gate resets the count.
            Constant.checkIntertialAlternative = 10
            chooser.findViewById<View>(R.id.layoutSmartTv).performClick()
            val rewardedDialog = ShadowDialog.getLatestDialog()
            assertEquals("rewarded loading: $on", on, rewardedDialog?.isShowing == true)
            idle()
            assertFalse(rewardedDialog?.isShowing == true)
            assertEquals(Md_ScreenMirroringActivity::class.java.name, chooser.next()!!.component!!.className)
            assertEquals(if (on) 10 else 11, Constant.checkIntertialAlternative)

            chooser.click(R.id.layoutWebMirroring)
            assertEquals(Md_WebMirroringactivity::class.java.name, chooser.next()!!.component!!.className)
            assertEquals(if (on) 1 else 12, Constant.checkIntertialAlternative)
            ShadowDialog.reset()
        }
    }
}

/** Process-wide flags these screens read and write; Robolectric keeps statics between tests. */
internal fun resetScreenMirroringState() {
    Md_ScreenMirroringActivity.isTvConnected = false
    Md_WebMirroringactivity.isWebMirroringConnected = false
    AppConstants.rateusshow = true
    Constant.isStartScreenMirrorButtonClicked = false
    Constant.checkScreenMirrorinConnected = false
    Constant.checkWebMirroringEnabled = false
    Constant.checkIntertialAlternative = 3
    OverlayService.activity = null
}
