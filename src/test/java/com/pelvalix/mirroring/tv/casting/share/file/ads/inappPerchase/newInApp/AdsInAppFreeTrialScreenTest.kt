/*
 * Drives InAppFreeTrialScreen with the plans that storeOffersPlans() puts in the store. The trial
 * label shows the yearly price, the trial button launches the yearly purchase, and "other plans"
 * opens InAppTwoPlayScreen. The "activity" extra decides where close and a completed purchase
 * lead. After TestBilling.reset() the store offers nothing, so the screen shows an error toast and
 * opens home. reset() runs before storeOffersPlans() so the offers are in place when each screen
 * is created.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp

import android.view.View
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.Constants
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.app
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.idle
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.next
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.prefs
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.storeOffersPlans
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsInAppFreeTrialScreenTest {

    @Before
    fun setUp() {
        reset()
        storeOffersPlans()
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    @Test
    fun showsTheTrialStartsItAndOpensTheOtherPlans() {
        // With "activity" 222 the screen's close leads home (see closeRoutesByActivityExtra).
        val screen = start(InAppFreeTrialScreen::class.java, "activity" to 222).get()
        assertEquals("3-Days Free Trial Then €59.99/year", screen.binding.thenFreeTrial.text.toString())
        screen.binding.freTrialBtn.performClick()
        // launched records each purchase launch; the trial button launches only the yearly
        // product.
        assertEquals(listOf(Constants.PRODUCT_ID_YEARLY), TestBilling.launched.map { it.sku })
        // Launching alone opens no screen; navigation waits for a purchase result.
        assertNull(next(screen))

        screen.binding.showOtherPlayBtn.performClick()
        assertEquals(InAppTwoPlayScreen::class.java.name, next(screen)!!.component!!.className)

        // With the unpaid stand-in the store offers nothing: the screen says so and moves on home.
        TestBilling.reset()
        // A new screen is needed so that it queries the store again after the reset.
        val unpaid = start(InAppFreeTrialScreen::class.java, "activity" to 222).get()
        unpaid.binding.freTrialBtn.performClick()
        idle()
        assertEquals(app.getString(R.string.sonething_went_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals(Md_MainActivity::class.java.name, next(unpaid)!!.component!!.className)
        assertFalse(prefs.appPurchased)
    }

    @Test
    fun closeRoutesByActivityExtra() {
        // Starts a screen with the given extras and taps close, so each case below reads only
        // where that tap led.
        fun close(vararg extras: Pair<String, Any>): InAppFreeTrialScreen {
            val screen = start(InAppFreeTrialScreen::class.java, *extras).get()
            screen.binding.closeBtn.performClick()
            return screen
        }
        // Extra 1 forwards fileType to the media screen and finishes the paywall.
        val media = close("activity" to 1, "fileType" to "Videos")
        val toMedia = next(media)!!
        assertEquals(Md_MediaFilesActivity::class.java.name, toMedia.component!!.className)
        assertEquals("Videos", toMedia.getStringExtra("fileType"))
        assertTrue(media.isFinishing)

        assertEquals(Md_MainActivity::class.java.name, next(close("activity" to 222))!!.component!!.className)

        // Any other value, such as 234, just finishes and starts nothing, so the user lands on the
        // screen below.
        val other = close("activity" to 234)
        assertNull(next(other))
        assertTrue(other.isFinishing)
    }

    @Test
    fun purchaseOpensTheScreenThatAskedForIt() {
        // Extras 3 and 4444 both lead to web mirroring; they differ only in the startActive flag
        // checked further down.
        for ((extra, target) in listOf(2 to CreateWhiteBoardSketch::class.java, 3 to Md_WebMirroringactivity::class.java,
            4444 to Md_WebMirroringactivity::class.java)) {
            // Clearing the store and the flag makes each pass start unpaid, so an earlier pass's
            // purchase cannot decide the result.
            TestBilling.subs.clear()
            prefs.appPurchased = false
            val controller = start(InAppFreeTrialScreen::class.java, "activity" to extra)
            val screen = controller.get()
            screen.binding.freTrialBtn.performClick()
            // Completes the purchase that the trial button started.
            TestBilling.userBuys()
            idle()
            // The store's sheet closes and the paywall comes back.
            controller.pause().resume()
            idle()
            val opened = next(screen)!!
            assertEquals(target.name, opened.component!!.className)
            // Only 4444 sets startActive to true; extras 2 and 3 leave it false.
            assertEquals(extra == 4444, opened.getBooleanExtra("startActive", false))
            assertTrue(screen.isFinishing)
            assertTrue(prefs.appPurchased)
        }
    }
}
