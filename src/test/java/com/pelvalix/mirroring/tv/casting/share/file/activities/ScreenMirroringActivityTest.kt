/*
 * Tests the mirroring screen: the brand list, how Start Mirroring and brand taps fall from the
 * Wi-Fi display settings to the cast settings to a toast, and the rate dialog after coming back
 * with an external display attached. Settings screens are faked by registering components and
 * intent filters in the shadow PackageManager, and strict activity checks make unresolvable
 * intents fail as on a device. A helper runs the start-leave-return lifecycle and hands back a
 * lambda to repeat the return. Shared static state is reset before and after every test.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenMirroringActivityTest {

    /**
     * Both strings are intent actions for settings screens; a screen for each is registered only
     * where a test needs it.
     */
    private val wifiDisplay = "android.settings.WIFI_DISPLAY_SETTINGS"
    private val cast = "android.settings.CAST_SETTINGS"

    @Before
    fun setUp() = resetScreenMirroringState()

    @After
    fun tearDown() {
        // Run after the test as well, so state left by it does not reach other test classes.
        resetScreenMirroringState()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a settings screen answer [action], as on a device that has it. */
    private fun settingsScreen(action: String): ComponentName {
        // The class name only has to be unique; it reuses the action as a suffix.
        val screen = ComponentName("com.android.settings", "com.android.settings.$action")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Without the activity and a matching filter the implicit intent would not resolve.
        pm.addActivityIfNotPresent(screen)
        // Implicit starts only match filters that carry CATEGORY_DEFAULT.
        pm.addIntentFilterForActivity(screen, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        return screen
    }

    private fun start(): Md_ScreenMirroringActivity {
        val activity = Robolectric.buildActivity(Md_ScreenMirroringActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun Md_ScreenMirroringActivity.firstBrand(): View =
        findViewById<RecyclerView>(R.id.tvListRV).getChildAt(0)

    // The brand list shows; Start Mirroring and a tap on a brand open the Wi-Fi display settings.
    @Test
    fun brandListShowsAndStartOpensWifiDisplaySettings() {
        // Makes a start with no matching activity throw as on a device, so the fallbacks are
        // taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        settingsScreen(wifiDisplay)
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.tvListRV)
        // The adapter shows every entry of the activity's models list.
        assertEquals(activity.models.size, list.adapter!!.itemCount)
        // The first row holds the first brand in list order.
        assertEquals("Arcelik", activity.firstBrand().findViewById<TextView>(R.id.tvName).text.toString())

        activity.findViewById<Button>(R.id.buttonStartMirroring).performClick()
        assertEquals(wifiDisplay, shadowOf(activity).nextStartedActivity.action)
        activity.firstBrand().performClick()
        assertEquals(wifiDisplay, shadowOf(activity).nextStartedActivity.action)
        // The start sets this shared flag, which the reset clears.
        assertTrue(Constant.isStartScreenMirrorButtonClicked)
    }

    // No Wi-Fi display screen: both ways fall back to the cast settings; with neither, both toast
    // "Device not supported" and nothing breaks.
    @Test
    fun withoutWifiDisplayScreenFallsBackToCastThenToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val castScreen = settingsScreen(cast)
        val activity = start()
        val startButton = activity.findViewById<Button>(R.id.buttonStartMirroring)
        startButton.performClick()
        // With only the cast screen registered, the Wi-Fi display start fails and the cast action
        // is used.
        assertEquals(cast, shadowOf(activity).nextStartedActivity.action)
        activity.firstBrand().performClick()
        assertEquals(cast, shadowOf(activity).nextStartedActivity.action)

        // Now neither settings action resolves.
        shadowOf(activity.packageManager).removeActivity(castScreen)
        startButton.performClick()
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
        // Cleared so the brand tap's toast is checked on its own.
        ShadowToast.reset()
        activity.firstBrand().performClick()
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
        // Null shows neither failed attempt recorded a start.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Start Mirroring, then back from the settings with an external display attached. */
    private fun backFromSettingsWithDisplay(): Pair<Md_ScreenMirroringActivity, () -> Unit> {
        val controller = Robolectric.buildActivity(Md_ScreenMirroringActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<Button>(R.id.buttonStartMirroring).performClick()
        assertEquals(wifiDisplay, shadowOf(activity).nextStartedActivity.action)
        // Pausing and stopping stands in for leaving the app for the settings screen.
        controller.pause().stop()
        // Adds a second display with the given size qualifiers while home is away.
        ShadowDisplayManager.addDisplay("w1920dp-h1080dp")
        val comeBack = {
            controller.restart().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            controller.pause().stop()
            Unit
        }
        // The first return is made here; the lambda is returned so a test can come back again.
        comeBack()
        return activity to comeBack
    }

    // Back from the settings with an external display attached: the button reads Stop Mirroring,
    // the rate dialog shows once, and five stars open the store listing.
    @Test
    fun rateDialogShowsOnceWhenADisplayIsAttached() {
        val (activity, comeBack) = backFromSettingsWithDisplay()
        // After the return with a display attached the button offers to stop.
        assertEquals(activity.getString(R.string.stop_mirroring), activity.findViewById<Button>(R.id.buttonStartMirroring).text.toString())
        assertTrue(Md_ScreenMirroringActivity.isTvConnected)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        dialog.findViewById<Button>(R.id.submit).performClick()
        // Five stars opens the store listing directly, with no chooser.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), store.data)
        assertFalse(dialog.isShowing)

        comeBack()
        // Same dialog object after a second return: no new rate dialog was made.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertFalse(dialog.isShowing)
    }

    // One to three stars send a mail to the app's address; no stars only asks for a rating.
    @Test
    fun lowRatingSendsMailAndNoRatingAsksFirst() {
        val (activity, _) = backFromSettingsWithDisplay()
        val dialog = ShadowDialog.getLatestDialog()
        val ratingBar = dialog.findViewById<RatingBar>(R.id.rating_bar)
        val submit = dialog.findViewById<Button>(R.id.submit)

        submit.performClick()
        assertEquals("Please rate first", ShadowToast.getTextOfLatestToast())
        // Submitting with no stars keeps the dialog open and starts nothing.
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        ratingBar.rating = 3f
        submit.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail goes to exactly one address, the app's account_email.
        assertEquals(listOf(activity.getString(R.string.account_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertFalse(dialog.isShowing)
    }
}
