package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_LanguageActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppFreeTrialScreen
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.utils.SharedPreferenceManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start chain: launcher -> splash -> (first run) language -> how-to -> paywall or home. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null // the singleton would keep the last test's preferences
        TestBilling.reset() // billing answers unpaid
        InterstitialAdTopOn.interstitialAd = null // the ad object, made once per process, would skip the load
    }

    @After
    fun tearDown() {
        TestBilling.reset()
        stopKoin()
    }

    /** From here on billing reports the lifetime product as owned. */
    private fun paid() {
        TestBilling.install()
        TestBilling.inapp += TestBilling.purchase("premium_lifetime_md_screen_mirroring", true)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(100) }
    }

    private fun splash(): Md_SplashActivity {
        val splash = Robolectric.buildActivity(Md_SplashActivity::class.java).setup().get()
        idle(1000) // the start button shows after one second
        return splash
    }

    private fun assertStarted(cls: Class<*>, intent: Intent?) = assertEquals(cls.name, intent?.component?.className)

    @Test
    fun firstRunGoesThroughLanguageAndHowToToThePaywallInTheChosenLanguage() {
        val launcher = Robolectric.buildActivity(FirstScreenToStart::class.java).setup().get()
        idle(10_000)
        val toSplash = shadowOf(launcher).nextStartedActivity
        assertStarted(Md_SplashActivity::class.java, toSplash)

        val splash = start(toSplash) as Md_SplashActivity
        idle(1000)
        assertEquals(View.VISIBLE, splash.letsStartBtn.visibility)
        splash.letsStartBtn.performClick()
        val toLanguage = shadowOf(splash).nextStartedActivity
        assertStarted(Md_LanguageActivity::class.java, toLanguage)

        val language = start(toLanguage)
        val list = language.findViewById<RecyclerView>(R.id.lang_recycler_id)
        list.scrollToPosition(1)
        idle(100)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Portuguese
        language.findViewById<View>(R.id.buttonNext).performClick()
        val toHowTo = shadowOf(language).nextStartedActivity
        assertStarted(Md_HowToActivity::class.java, toHowTo)

        val howTo = start(toHowTo)
        assertEquals("pt", howTo.resources.configuration.locales[0].language)
        assertEquals("Cancelar", howTo.getString(android.R.string.cancel))
        howTo.findViewById<View>(R.id.tvSkip).performClick()
        idle(1000)
        val toPaywall = shadowOf(howTo).nextStartedActivity
        assertStarted(InAppFreeTrialScreen::class.java, toPaywall)
        assertEquals(222, toPaywall.getIntExtra("activity", 0))
    }

    @Test
    fun laterStartOpensThePaywallWhenUnpaidAndHomeWhenPaid() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Md_Screen_Mirroring", Context.MODE_PRIVATE)
            .edit().putBoolean("FirstTimeValueForLanguage", false).commit() // the language was chosen on an earlier run

        val unpaid = splash()
        unpaid.letsStartBtn.performClick()
        val toPaywall = shadowOf(unpaid).nextStartedActivity
        assertStarted(InAppFreeTrialScreen::class.java, toPaywall)
        assertEquals(222, toPaywall.getIntExtra("activity", 0))

        paid()
        val paid = splash()
        paid.letsStartBtn.performClick()
        assertStarted(Md_MainActivity::class.java, shadowOf(paid).nextStartedActivity)
        assertTrue(paid.isFinishing)
    }

    @Test
    fun launcherMovesOnAfterTwoSecondsOfflineAndAfterTheAdLoadOnline() {
        // Online the launcher waits for the interstitial load to end (the stand-in fails it at
        // once), then 1500 ms and the loaded-ad time, floored at 1000 ms.
        val online = Robolectric.buildActivity(FirstScreenToStart::class.java).setup().get()
        idle(2000)
        assertNull(shadowOf(online).nextStartedActivity)
        idle(500)
        assertStarted(Md_SplashActivity::class.java, shadowOf(online).nextStartedActivity)

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setDefaultNetworkActive(false)
        val offline = Robolectric.buildActivity(FirstScreenToStart::class.java).setup().get()
        idle(2000)
        assertStarted(Md_SplashActivity::class.java, shadowOf(offline).nextStartedActivity)
    }

    @Test
    fun privacyBoxGatesTheStartAndIsWhatSharedPreferenceManagerReads() {
        val splash = splash()
        val box = splash.findViewById<CheckBox>(R.id.privacyCheckBox)
        assertTrue(box.isChecked)
        assertTrue(SharedPreferenceManager(splash).isPrivacyPolicyAccepted())

        box.performClick() // untick
        assertFalse(SharedPreferenceManager(splash).isPrivacyPolicyAccepted())
        splash.letsStartBtn.performClick()
        assertEquals("Please Accept Privacy Policy", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.findViewById<View>(R.id.privacyBtn).performClick()
        val link = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(splash.getString(R.string.privacy_policy_link), link.dataString)

        box.performClick() // tick again
        assertTrue(SharedPreferenceManager(splash).isPrivacyPolicyAccepted())
        splash.letsStartBtn.performClick()
        assertStarted(Md_LanguageActivity::class.java, shadowOf(splash).nextStartedActivity)
    }
}
