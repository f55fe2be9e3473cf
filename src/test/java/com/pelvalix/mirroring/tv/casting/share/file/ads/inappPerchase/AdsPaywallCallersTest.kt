package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.app.Activity
import android.view.View
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_SplashActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.next
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.remote
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The routing table of the paywalls' callers for an unpaid user: which paywall each opens and the
 * `activity` extra (with fileType) it hands over, under the Remote Config defaults.
 */
@RunWith(RobolectricTestRunner::class)
class AdsPaywallCallersTest {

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

    private fun paywall(from: Activity): String {
        val intent = next(from)!!
        val extra = intent.getIntExtra("activity", -1)
        val fileType = intent.getStringExtra("fileType")?.let { "/$it" } ?: ""
        return intent.component!!.shortClassName.substringAfterLast('.') + ":" + extra + fileType
    }

    @Test
    fun callersOpenThePaywallWithTheirActivityExtra() {
        // Splash, on a later run: the free-trial paywall, then home.
        remote("FirstTimeValueForLanguage" to false)
        val splash = start(Md_SplashActivity::class.java).get()
        idle(1000)
        splash.letsStartBtn.performClick()
        idle()
        assertEquals("InAppFreeTrialScreen:222", paywall(splash))

        // Home: whiteboard, the media tiles and the two premium buttons.
        val home = start(Md_MainActivity::class.java).get()
        idle(200)
        val opened = mutableListOf<String>()
        for (id in listOf(R.id.whiteBordBtn, R.id.layoutVideos, R.id.layoutImages, R.id.layoutAudios, R.id.primumBtn)) {
            home.findViewById<View>(id).performClick()
            idle()
            opened += paywall(home)
        }
        assertEquals(
            listOf(
                "InAppPurchaseThree:2", "InAppPurchaseThree:1/Videos", "InAppPurchaseThree:1/Images",
                "InAppPurchaseThree:1/Audios", "InAppPurchaseFour:0",
            ),
            opened,
        )
    }
}
