package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.view.View
import com.android.billingclient.api.TestBilling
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
class AdsInAppPurchaseThreeTest {

    @Before
    fun setUp() {
        reset()
        // Prices as the splash saves them from the store.
        prefs.monthlyPrice = "€9.99"
        prefs.yearlyPrice = "€59.99"
        prefs.lifTimePrice = "€99.99"
        TestBilling.install()
        TestBilling.offered += TestBilling.sku(Constants.PRODUCT_ID_MONTHLY, "subs", "€9.99")
        TestBilling.offered += TestBilling.sku(Constants.PRODUCT_ID_YEARLY, "subs", "€59.99")
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    @Test
    fun showsPricesAndLaunchesTheChosenPlan() {
        val screen = start(InAppPurchaseThree::class.java, "activity" to 222).get()
        val b = screen.binding!!
        assertEquals("€9.99", b.monthlyPrice.text.toString())
        assertEquals("€59.99", b.yearlyPrice.text.toString())
        assertEquals("€99.99", b.lifeTimePrice.text.toString())
        // Twelve months at 9 against 59 a year: 49 of 108 saved.
        assertEquals("45%\nOFF", b.yearlOff.text.toString())

        b.MonthlyBtn.performClick()
        assertEquals(View.VISIBLE, b.continueBtn.visibility)
        assertEquals(View.GONE, b.FreeTrailBtnLayout.visibility)
        b.continueBtn.performClick()
        b.YearlyBtn.performClick()
        assertEquals(View.VISIBLE, b.FreeTrailBtnLayout.visibility)
        b.FreeTrailBtnLayout.performClick()
        assertEquals(listOf(Constants.PRODUCT_ID_MONTHLY, Constants.PRODUCT_ID_YEARLY), TestBilling.launched.map { it.sku })

        // The store doesn't offer the lifetime product: the screen says so and stays.
        b.LifTimeBtn.performClick()
        b.continueBtn.performClick()
        idle()
        assertEquals(app.getString(R.string.sonething_went_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.appPurchased)
        assertNull(next(screen))
    }

    @Test
    fun closeRoutesByActivityExtra() {
        fun close(vararg extras: Pair<String, Any>): InAppPurchaseThree {
            val screen = start(InAppPurchaseThree::class.java, *extras).get()
            idle(3000)
            assertEquals(View.VISIBLE, screen.binding!!.closePrimum.visibility)
            screen.binding!!.closePrimum.performClick()
            return screen
        }
        val media = close("activity" to 1, "fileType" to "Audios")
        val toMedia = next(media)!!
        assertEquals(Md_MediaFilesActivity::class.java.name, toMedia.component!!.className)
        assertEquals("Audios", toMedia.getStringExtra("fileType"))
        assertTrue(media.isFinishing)

        val home = close("activity" to 222)
        assertEquals(Md_MainActivity::class.java.name, next(home)!!.component!!.className)
        assertTrue(home.isFinishing)

        val browsers = close("activity" to 234)
        assertNull(next(browsers))
        assertTrue(browsers.isFinishing)
    }

    @Test
    fun purchaseOpensTheScreenThatAskedForIt() {
        for ((extra, target) in listOf(2 to CreateWhiteBoardSketch::class.java, 3 to Md_WebMirroringactivity::class.java,
            4444 to Md_WebMirroringactivity::class.java)) {
            TestBilling.subs.clear()
            prefs.appPurchased = false
            val controller = start(InAppPurchaseThree::class.java, "activity" to extra)
            val screen = controller.get()
            screen.binding!!.MonthlyBtn.performClick()
            screen.binding!!.continueBtn.performClick()
            TestBilling.userBuys()
            idle()
            // The store's sheet closes and the paywall comes back.
            controller.pause().resume()
            idle()
            val opened = next(screen)!!
            assertEquals(target.name, opened.component!!.className)
            assertEquals(extra == 4444, opened.getBooleanExtra("startActive", false))
            assertTrue(screen.isFinishing)
            assertTrue(prefs.appPurchased)
        }
    }
}
