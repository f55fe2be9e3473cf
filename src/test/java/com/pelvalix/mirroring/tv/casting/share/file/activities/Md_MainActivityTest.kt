/*
 * Drives the home screen through its tiles, drawer items, rate and exit dialogs, the Wi-Fi label,
 * and the drawer's open and close. A fresh home is built before each test after static flags and
 * the billing and preference state are reset, then views are reached only after the main looper
 * has advanced past their delayed wiring. Taps go through one helper that idles and reads the next
 * recorded start, so each test consumes starts in order. Dialogs are taken from ShadowDialog,
 * which keeps the latest one created.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.app.Dialog
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_LanguageActivity
import com.pelvalix.mirroring.tv.casting.share.file.Games.Md_Games_Activity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers.BrowsersActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.feedback.FeedBackActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseFour
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Md_MainActivityTest {
    /**
     * Kept so a test can move home through its lifecycle, as the drawer test does when stopping
     * it.
     */
    private lateinit var controller: ActivityController<Md_MainActivity>
    private lateinit var home: Md_MainActivity

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null // the singleton would keep the last test's preferences
        TestBilling.reset() // billing answers unpaid
        // Process-wide flags that the splash or other screens would have set.
        Constant.is_video_screen = false
        Constant.is_image_screen = false
        Constant.is_audio_screen = false
        Md_MediaFilesActivity.media = false
        Md_ScreenMirroringActivity.isTvConnected = false
        Md_WebMirroringactivity.isWebMirroringConnected = false
        controller = Robolectric.buildActivity(Md_MainActivity::class.java).setup()
        home = controller.get()
        idle(200) // the views are wired 100 ms after onCreate
    }

    @After
    fun tearDown() {
        // Stops Koin's global context so the next test's application can start it again.
        stopKoin()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns null when the tap started nothing; each call consumes one recorded start.
     */
    private fun tap(id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        // 100 ms covers work the click posts before the start is read.
        idle(100)
        return shadowOf(home).nextStartedActivity
    }

    /** Lets the drawer's slide run: its settling advances when the view computes its scroll. */
    private fun settle(drawer: DrawerLayout) = repeat(4) { idle(300); drawer.computeScroll() }

    @Test
    fun eachTileOpensItsScreen() {
        // Unpaid, the first tap on a media tile opens the paywall; the next opens the media list.
        val tiles = listOf(
            Triple(R.id.layoutScreenMirroring, ScreenAndWebMirroringActivity::class.java, null),
            Triple(R.id.casting_imag, Md_ScreenMirroringActivity::class.java, null),
            Triple(R.id.layoutWebMirroring, Md_WebMirroringactivity::class.java, null),
            Triple(R.id.layoutVideos, InAppPurchaseThree::class.java, "Videos"),
            Triple(R.id.layoutVideos, Md_MediaFilesActivity::class.java, "Videos"),
            Triple(R.id.layoutImages, InAppPurchaseThree::class.java, "Images"),
            Triple(R.id.layoutImages, Md_MediaFilesActivity::class.java, "Images"),
            Triple(R.id.layoutAudios, InAppPurchaseThree::class.java, "Audios"),
            Triple(R.id.layoutAudios, Md_MediaFilesActivity::class.java, "Audios"),
            Triple(R.id.spurtedDeviceBtn, SupportedDevicesActivity::class.java, null),
            Triple(R.id.layoutGamesMirroring, Md_Games_Activity::class.java, null),
            Triple(R.id.BrowserBtnn, BrowsersActivity::class.java, null),
            Triple(R.id.feedBackBtnn, FeedBackActivity::class.java, null),
            Triple(R.id.whiteBordBtn, InAppPurchaseThree::class.java, null),
            Triple(R.id.primumBtn, InAppPurchaseFour::class.java, null),
            Triple(R.id.imgHelp, Md_HowToActivity::class.java, null),
            Triple(R.id.imgLanguages, Md_LanguageActivity::class.java, null),
        )
        // All taps go to one home, in list order, so a tile's expected screen may rest on earlier
        // taps, as the paired media entries show.
        for ((id, screen, fileType) in tiles) {
            val started = tap(id)
            val name = home.resources.getResourceEntryName(id)
            // The tile's resource name is the failure message, and the safe calls turn a missing
            // start into a failed assertion naming the tile.
            assertEquals(name, screen.name, started?.component?.className)
            // Tiles with a null expected value must start without a fileType extra, since
            // getStringExtra gives null when it is absent.
            assertEquals(name, fileType, started?.getStringExtra("fileType"))
        }
    }

    @Test
    fun drawerItemsOpenTheirIntents() {
        val share = tap(R.id.shareBtn)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the store link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + home.packageName))

        assertEquals(home.getString(R.string.privacy_policy_link), tap(R.id.privacyBtn)!!.dataString)
        // Opens the store search for the publisher named by account_name.
        assertEquals("market://search?q=pub:" + home.getString(R.string.account_name), tap(R.id.moreBtn)!!.dataString)
        val language = tap(R.id.languageBtn)!!
        assertEquals(Md_LanguageActivity::class.java.name, language.component!!.className)
        // The default of false means the check passes only if the flag was set.
        assertTrue(language.getBooleanExtra("notFromSplas", false))
        assertEquals(Md_HowToActivity::class.java.name, tap(R.id.howToUseBtn)!!.component!!.className)
        assertEquals(FeedBackActivity::class.java.name, tap(R.id.feedbackBtn)!!.component!!.className)
        // The drawer's premium item opens a different paywall from the primumBtn tile above.
        assertEquals(InAppPurchaseThree::class.java.name, tap(R.id.primumBtn_menu)!!.component!!.className)
    }

    @Test
    fun rateDialogTakesUpToFiveStarsAndSendsMailForLowAndOpensTheStoreForHigh() {
        // Each call taps rate again, so a new dialog is shown and getLatestDialog returns it.
        fun rate(stars: Float): Dialog {
            tap(R.id.ratusBtn)
            val dialog = ShadowDialog.getLatestDialog()
            val bar = dialog.findViewById<RatingBar>(R.id.rating_bar)
            assertEquals(5, bar.numStars)
            bar.rating = stars
            // Reading back the rating confirms the bar took the value before submit.
            assertEquals(stars, bar.rating)
            dialog.findViewById<Button>(R.id.submit).performClick()
            return dialog
        }

        // No stars keeps the dialog open and only toasts.
        assertTrue(rate(0f).isShowing)
        assertEquals("Please rate first", ShadowToast.getTextOfLatestToast())

        // Two stars closes the dialog and starts a mail chooser.
        assertFalse(rate(2f).isShowing)
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The first address in EXTRA_EMAIL is the app's account_email string.
        assertEquals(home.getString(R.string.account_email), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        // Five stars closes the dialog and opens the store listing.
        assertFalse(rate(5f).isShowing)
        assertEquals("market://details?id=" + home.packageName, shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun wifiLabelFollowsTheWifiState() {
        val label = home.findViewById<TextView>(R.id.tvWifi)
        for ((state, text) in listOf(
            WifiManager.WIFI_STATE_ENABLED to R.string.WifiConnected,
            WifiManager.WIFI_STATE_DISABLED to R.string.WifiDisConnected,
        )) {
            // The broadcast goes through home, whose receiver sets the label from
            // EXTRA_WIFI_STATE.
            home.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state))
            idle(100)
            // Each state is checked after its own broadcast, so the label must change both ways.
            assertEquals(home.getString(text), label.text.toString())
        }
    }

    @Test
    fun drawerOpensAtTheEndAndClosesOnBackAndWhenHomeStops() {
        // The drawer hangs at the end edge, so every check uses Gravity.END.
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout_id)
        tap(R.id.imgDrawer)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.END))
        val share = home.findViewById<View>(R.id.shareBtn) // the drawer's items fit on the screen
        // The location array holds x then y; index 1 is the button's top on screen.
        val shareTop = IntArray(2).also { share.getLocationOnScreen(it) }[1]
        // The button's bottom edge must be within the display height.
        assertTrue("shareBtn at y=$shareTop", shareTop + share.height <= home.resources.displayMetrics.heightPixels)
        home.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(Gravity.END))
        // No dialog shows, so back was used up by closing the drawer.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty()) // back closed the drawer, no exit dialog

        tap(R.id.imgDrawer)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.END))
        // Stopping home by itself closes an open drawer.
        controller.pause().stop()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(Gravity.END))
    }

    @Test
    fun backAsksToExitThenThanksAndFinishes() {
        // The first back with the drawer closed opens the exit dialog.
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.cancel).performClick()
        // A second gives any delayed handling of the button time to run.
        idle(1000)
        assertFalse(exit.isShowing)
        // Cancel hides the dialog and keeps home open.
        assertFalse(home.isFinishing)

        home.onBackPressed()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<View>(R.id.ok).performClick()
        idle(1000)
        val thanks = ShadowDialog.getLatestDialog()
        assertFalse(again.isShowing)
        // A new dialog object showing after OK is the thanks dialog.
        assertTrue(thanks !== again && thanks.isShowing)
        // Home stays open at first while the thanks dialog is up.
        assertFalse(home.isFinishing)
        idle(2000)
        // Home finishes within the two further seconds.
        assertTrue(home.isFinishing)
    }
}
