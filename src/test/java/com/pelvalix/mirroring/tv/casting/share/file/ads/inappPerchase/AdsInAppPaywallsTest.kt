package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.app.Activity
import android.view.View
import android.widget.TextView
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
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.storeOffersPlans
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.Constants.PRODUCT_ID_MONTHLY
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.Constants.PRODUCT_ID_YEARLY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.shadows.ShadowToast

/** One of the four old paywalls and what sets it apart from the others. */
class Paywall<A : Activity>(
    val cls: Class<A>,
    /** Checks what the screen opens with: the prices the splash saved, and the pick where the screen marks one. */
    val opens: (A) -> Unit,
    /** Buys the two subscriptions one after the other, checking how the screen marks each pick. */
    val buysBothPlans: (A) -> Unit,
    /** The products [buysBothPlans] launches, in order. */
    val plansLaunched: List<String>,
    /** Picks the lifetime plan and goes on with it. */
    val buysLifetime: (A) -> Unit,
    /** Picks the monthly plan and goes on with it. */
    val buysMonthly: (A) -> Unit,
    val closeButton: (A) -> View,
    /** After the unpaid lifetime toast the screen moves on home; otherwise it stays. */
    val unpaidGoesHome: Boolean,
    /** Closed with extra 222 the screen finishes as it opens home (InAppParchaseActivity only opens home). */
    val closeHomeFinishes: Boolean,
) {
    override fun toString(): String = cls.simpleName
}

/** Three and Four show the prices the same way, with the yearly plan's saving. */
private fun pricesWithYearlyOff(monthly: TextView, yearly: TextView, lifetime: TextView, yearlyOff: TextView) {
    assertEquals("€9.99", monthly.text.toString())
    assertEquals("€59.99", yearly.text.toString())
    assertEquals("€99.99", lifetime.text.toString())
    // Twelve months at 9 against 59 a year: 49 of 108 saved.
    assertEquals("45%\nOFF", yearlyOff.text.toString())
}

/**
 * Three and Four: a plan button only picks; continue buys monthly, and the free-trial button (shown only
 * while yearly is picked) buys yearly.
 */
private fun buysBothPlansByContinueAndFreeTrial(monthly: View, yearly: View, freeTrial: View, continueBtn: View) {
    monthly.performClick()
    assertEquals(View.VISIBLE, continueBtn.visibility)
    assertEquals(View.GONE, freeTrial.visibility)
    continueBtn.performClick()
    yearly.performClick()
    assertEquals(View.VISIBLE, freeTrial.visibility)
    freeTrial.performClick()
}

private val THREE = Paywall(
    InAppPurchaseThree::class.java,
    opens = { it.binding!!.run { pricesWithYearlyOff(monthlyPrice, yearlyPrice, lifeTimePrice, yearlOff) } },
    buysBothPlans = { it.binding!!.run { buysBothPlansByContinueAndFreeTrial(MonthlyBtn, YearlyBtn, FreeTrailBtnLayout, continueBtn) } },
    plansLaunched = listOf(PRODUCT_ID_MONTHLY, PRODUCT_ID_YEARLY),
    buysLifetime = { it.binding!!.run { LifTimeBtn.performClick(); continueBtn.performClick() } },
    buysMonthly = { it.binding!!.run { MonthlyBtn.performClick(); continueBtn.performClick() } },
    closeButton = { it.binding!!.closePrimum },
    unpaidGoesHome = false,
    closeHomeFinishes = true,
)

private val FOUR = Paywall(
    InAppPurchaseFour::class.java,
    opens = { it.binding!!.run { pricesWithYearlyOff(monthlyPrice, yearPrice, lifeTimePrice, yearlOff) } },
    buysBothPlans = { it.binding!!.run { buysBothPlansByContinueAndFreeTrial(MonthlyBtn, YearlyBtn, FreeTrailBtnLayout, continueBtn) } },
    plansLaunched = listOf(PRODUCT_ID_MONTHLY, PRODUCT_ID_YEARLY),
    buysLifetime = { it.binding!!.run { LifTimeBtn.performClick(); continueBtn.performClick() } },
    buysMonthly = { it.binding!!.run { MonthlyBtn.performClick(); continueBtn.performClick() } },
    closeButton = { it.binding!!.closePrimum },
    unpaidGoesHome = false,
    closeHomeFinishes = true,
)

/** One: each plan button buys at once. */
private val ONE = Paywall(
    InAppPurchaseOne::class.java,
    opens = {
        val b = it.binding!!
        assertEquals("€9.99", b.monthlyPrice.text.toString())
        assertEquals("€99.99", b.lifeTimePrice.text.toString())
        assertTrue(b.yearly.text.toString().contains("€59.99"))
        // Whole units over 52 weeks and over 4 weeks.
        assertEquals("1.13/week", b.FreeTrailBtnPerWeek.text.toString())
        assertEquals("2.25/week", b.monthlyPricePerWeek.text.toString())
    },
    buysBothPlans = { it.binding!!.run { FreeTrailBtnLayout.performClick(); MonthlyBtn.performClick() } },
    plansLaunched = listOf(PRODUCT_ID_YEARLY, PRODUCT_ID_MONTHLY),
    buysLifetime = { it.binding!!.LifTimeBtn.performClick() },
    buysMonthly = { it.binding!!.MonthlyBtn.performClick() },
    closeButton = { it.binding!!.closePrimum },
    unpaidGoesHome = true,
    closeHomeFinishes = true,
)

/** InAppParchaseActivity: a plan button picks (its radio checked), continue buys. */
private val PARCHASE = Paywall(
    InAppParchaseActivity::class.java,
    opens = {
        val b = it.binding!!
        assertEquals("€9.99/month", b.mnthlyPrice.text.toString())
        assertEquals("€99.99", b.liftimePrice.text.toString())
        assertTrue(b.yearly.text.toString().endsWith(" €59.99/Year"))
        // Whole units over 52 weeks and over 4 weeks.
        assertEquals("1.13/week", b.yearlyPercenatage.text.toString())
        assertEquals("2.25/week", b.monthlyPercenatage.text.toString())
        assertTrue(b.rationliftime.isChecked)
    },
    buysBothPlans = {
        val b = it.binding!!
        b.FreeTrailBtn.performClick()
        assertTrue(b.rationFree.isChecked)
        b.continueBtnToStart.performClick()
        b.monthlyParchase.performClick()
        assertTrue(b.rationMonthly.isChecked)
        b.continueBtnToStart.performClick()
    },
    plansLaunched = listOf(PRODUCT_ID_YEARLY, PRODUCT_ID_MONTHLY),
    buysLifetime = { it.binding!!.run { lifTimeParchase.performClick(); continueBtnToStart.performClick() } },
    buysMonthly = { it.binding!!.run { monthlyParchase.performClick(); continueBtnToStart.performClick() } },
    closeButton = { it.binding!!.closePrimum },
    unpaidGoesHome = true,
    closeHomeFinishes = false,
)

/** The behaviours the four old paywalls share, each run once per screen of the table above. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AdsInAppPaywallsTest<A : Activity>(private val paywall: Paywall<A>) {

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun paywalls(): List<Paywall<*>> = listOf(THREE, FOUR, ONE, PARCHASE)
    }

    @Before
    fun setUp() {
        reset()
        // The lifetime product is not offered: its purchase fails as the tests expect.
        storeOffersPlans(lifetime = false)
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    @Test
    fun showsPricesAndLaunchesTheChosenPlan() {
        val screen = start(paywall.cls, "activity" to 222).get()
        paywall.opens(screen)

        paywall.buysBothPlans(screen)
        assertEquals(paywall.plansLaunched, TestBilling.launched.map { it.sku })
        assertNull(next(screen))

        // The store doesn't offer the lifetime product: the screen says so, and either stays or moves on home.
        paywall.buysLifetime(screen)
        idle()
        assertEquals(app.getString(R.string.sonething_went_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.appPurchased)
        if (paywall.unpaidGoesHome) {
            assertEquals(Md_MainActivity::class.java.name, next(screen)!!.component!!.className)
        } else {
            assertNull(next(screen))
        }
    }

    @Test
    fun closeRoutesByActivityExtra() {
        fun close(vararg extras: Pair<String, Any>): A {
            val screen = start(paywall.cls, *extras).get()
            idle(3000)
            assertEquals(View.VISIBLE, paywall.closeButton(screen).visibility)
            paywall.closeButton(screen).performClick()
            return screen
        }
        val media = close("activity" to 1, "fileType" to "Audios")
        val toMedia = next(media)!!
        assertEquals(Md_MediaFilesActivity::class.java.name, toMedia.component!!.className)
        assertEquals("Audios", toMedia.getStringExtra("fileType"))
        assertTrue(media.isFinishing)

        val home = close("activity" to 222)
        assertEquals(Md_MainActivity::class.java.name, next(home)!!.component!!.className)
        if (paywall.closeHomeFinishes) assertTrue(home.isFinishing)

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
            val controller = start(paywall.cls, "activity" to extra)
            val screen = controller.get()
            paywall.buysMonthly(screen)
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
