/*
 * Drives InAppTwoPlayScreen, the monthly and lifetime plan picker, with prices from
 * storeOffersPlans(). A plan button stores its choice in buttonClick, and continue launches the
 * purchase for that choice. Close simply finishes the screen. Without offers, continue shows an
 * error toast and opens home. A purchase made here finishes the picker, and the
 * InAppFreeTrialScreen that opened it then opens the screen its own "activity" extra asked for.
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsInAppTwoPlayScreenTest {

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

    // Its clicks go through InAppTwoPlayClickListener, the SKU answers through
    // InAppTwoPlayBillingListener to InAppTwoPlayPurchaseTask (monthly, yearly) and
    // CallbackDispatcher selector 6 (lifetime).
    @Test
    fun plansReachTheirHandlersAndLaunchThePurchase() {
        val screen = start(InAppTwoPlayScreen::class.java).get()
        // Both labels come from the offers that storeOffersPlans() supplied in setUp.
        assertEquals("€9.99", screen.binding.monthlyPrice.text.toString())
        assertEquals("€99.99", screen.binding.lifeTimePrice.text.toString())

        screen.binding.lifeTimeBtn.performClick()
        // Lifetime is stored as 2 and monthly as 1; continue reads this value at tap time.
        assertEquals(2, screen.buttonClick)
        screen.binding.continueBtn.performClick()
        screen.binding.monthlyBtn.performClick()
        assertEquals(1, screen.buttonClick)
        screen.binding.continueBtn.performClick()
        // One launch per continue tap, in tap order: lifetime first, then monthly.
        assertEquals(listOf(Constants.PRODUCT_ID_LIFeTIME, Constants.PRODUCT_ID_MONTHLY), TestBilling.launched.map { it.sku })
        assertNull(next(screen))

        // Close goes back to the screen that opened it.
        screen.binding.closeBtn.performClick()
        // Close finishes the picker without starting anything, so the screen beneath it returns.
        assertNull(next(screen))
        assertTrue(screen.isFinishing)

        // With the unpaid stand-in the store offers nothing: the screen says so and moves on home.
        TestBilling.reset()
        // A new screen queries the store after the reset and finds no offers.
        val unpaid = start(InAppTwoPlayScreen::class.java).get()
        unpaid.binding.continueBtn.performClick()
        idle()
        assertEquals(app.getString(R.string.sonething_went_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals(Md_MainActivity::class.java.name, next(unpaid)!!.component!!.className)
        assertFalse(prefs.appPurchased)
    }

    @Test
    fun purchaseInOtherPlansReturnsToTheTrialScreenWhichOpensTheAskedScreen() {
        // Extra 2 makes the trial screen's purchase target CreateWhiteBoardSketch, as
        // purchaseOpensTheScreenThatAskedForIt shows.
        val trialController = start(InAppFreeTrialScreen::class.java, "activity" to 2)
        val trial = trialController.get()
        trial.binding.showOtherPlayBtn.performClick()
        // The picker is built from the intent the trial screen actually started, so it gets the
        // same extras.
        val plansController = Robolectric.buildActivity(InAppTwoPlayScreen::class.java, next(trial)).setup()
        // Stops the trial screen as if the picker covered it; it stays alive to resume later.
        trialController.pause().stop()
        idle()
        val plans = plansController.get()
        // Continue with no plan tapped still launches a purchase, which userBuys() then completes.
        plans.binding.continueBtn.performClick()
        TestBilling.userBuys()
        idle()
        // Resuming after the store sheet is where the picker sees the purchase and finishes.
        plansController.pause().resume()
        idle()
        assertTrue(plans.isFinishing)
        assertTrue(prefs.appPurchased)

        plansController.pause().stop().destroy()
        // Bringing the trial screen back to the front is what makes it open its target now that
        // the purchase flag is set.
        trialController.restart().start().resume()
        idle()
        assertEquals(CreateWhiteBoardSketch::class.java.name, next(trial)!!.component!!.className)
    }
}
