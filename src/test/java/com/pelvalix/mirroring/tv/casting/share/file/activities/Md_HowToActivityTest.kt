/*
 * Checks the five-page how-to pager: page turns by the two Next buttons and Previous, when the
 * screen closes, and, when opened from the splash, where it leads by purchase state. Each activity
 * is built from an intent that may carry "from_splash_act", then the main looper is advanced by
 * fixed times so delayed work and button animations finish. Billing is driven through TestBilling,
 * reset around each test and switched to paid by the helper.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppFreeTrialScreen
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Md_HowToActivityTest {

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null // the singleton would keep the last test's preferences
        TestBilling.reset() // billing answers unpaid
    }

    @After
    fun tearDown() {
        // Reset again after the test so an owned purchase added here does not reach other test
        // classes.
        TestBilling.reset()
        stopKoin()
    }

    /** From here on billing reports the lifetime product as owned. */
    private fun paid() {
        // The product is added after install, and billing then reports it as owned.
        TestBilling.install()
        TestBilling.inapp += TestBilling.purchase("premium_lifetime_md_screen_mirroring", true)
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task falling due in that
     * span, so delayed posts fire.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun howTo(fromSplash: Boolean): Md_HowToActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Md_HowToActivity::class.java)
        // Without the flag the extra is absent, which the screen treats like a normal open.
        if (fromSplash) intent.putExtra("from_splash_act", true)
        // 100 ms lets start-up work posted after onCreate run before the test touches the views.
        return Robolectric.buildActivity(Md_HowToActivity::class.java, intent).setup().get().also { idle(100) }
    }

    private fun click(a: Md_HowToActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle(1000) // skip and previous act when their button's shrink animation ends
    }

    @Test
    fun fivePagesWithDotsTurnedByNextAndPreviousAndTheLastNextCloses() {
        val a = howTo(fromSplash = false)
        val pager = a.findViewById<ViewPager2>(R.id.viewPager2)
        assertEquals(5, pager.adapter!!.itemCount)
        // The dots are counted as children of the indicator's first child group, one per page.
        assertEquals(5, (a.findViewById<DotsIndicator>(R.id.dotsIndicator).getChildAt(0) as ViewGroup).childCount)

        click(a, R.id.next_bt1)
        click(a, R.id.next_bt1)
        // From page 0, two taps on next_bt1 land on page 2; Previous then goes back to 1.
        assertEquals(2, pager.currentItem)
        click(a, R.id.prev_bt)
        assertEquals(1, pager.currentItem)
        repeat(3) { click(a, R.id.next_bt) } // before the last page Next only turns the page
        assertEquals(4, pager.currentItem)
        // On the last page the two Next buttons swap: next_bt shows and next_bt1 is hidden.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.next_bt).visibility)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.next_bt1).visibility)
        assertFalse(a.isFinishing)
        click(a, R.id.next_bt)
        // Next on the last page, when not from the splash, closes the screen.
        assertTrue(a.isFinishing)

        val skipped = howTo(fromSplash = false)
        click(skipped, R.id.tvSkip)
        // Skip closes the screen from the first page as well.
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun fromSplashBackIsIgnoredAndTheWayOutIsThePaywallOrHomeByPurchase() {
        val unpaid = howTo(fromSplash = true)
        // From the splash the back button is hidden and system back does nothing.
        assertEquals(View.INVISIBLE, unpaid.findViewById<View>(R.id.back_btn).visibility)
        unpaid.onBackPressed()
        assertFalse(unpaid.isFinishing)
        // Jumps straight to the last page without smooth scrolling, so there is no scroll to wait
        // for.
        unpaid.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(4, false)
        click(unpaid, R.id.next_bt)
        val paywall = shadowOf(unpaid).nextStartedActivity
        assertEquals(InAppFreeTrialScreen::class.java.name, paywall.component!!.className)
        // The default of 0 makes a missing extra fail the check.
        assertEquals(222, paywall.getIntExtra("activity", 0))

        // Billing is switched after the unpaid screen is done, so only the screen built next sees
        // the purchase.
        paid()
        val paid = howTo(fromSplash = true)
        click(paid, R.id.tvSkip)
        // Paid, Skip from the splash goes to home instead of the paywall.
        assertEquals(Md_MainActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
    }
}
