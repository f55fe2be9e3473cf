/*
 * Drives Md_LanguageActivity end to end: the language helper builds it with the notFromSplas extra
 * and idles the main looper, and row scrolls the list so a holder exists before a click. One test
 * picks position 6, presses Next, checks both preference stores and the applied locale, follows
 * the started activity and then reopens the screen to see the choice remembered; the other checks
 * where Back leads. setUp clears the MyPrefHelper singleton and tearDown stops Koin, so neither
 * preferences nor Koin carry over between tests.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Md_LanguageActivityTest {

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null // the singleton would keep the last test's preferences
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Advances the main looper 100 ms so posted work runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun language(notFromSplash: Boolean): Md_LanguageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), Md_LanguageActivity::class.java)
            .putExtra("notFromSplas", notFromSplash)
        return Robolectric.buildActivity(Md_LanguageActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun row(a: Md_LanguageActivity, pos: Int): View {
        val list = a.findViewById<RecyclerView>(R.id.lang_recycler_id)
        // RecyclerView binds only rows in view, so the list is scrolled and the looper idled
        // first; findViewHolderForAdapterPosition returns null for an unbound row.
        list.scrollToPosition(pos)
        idle()
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun nextSavesThePickedLanguageAppliesItsLocaleAndIsRememberedNextTime() {
        val first = language(notFromSplash = false)
        // The list holds 12 languages.
        assertEquals(12, first.findViewById<RecyclerView>(R.id.lang_recycler_id).adapter!!.itemCount)
        row(first, 6).performClick() // French
        first.findViewById<View>(R.id.buttonNext).performClick()

        // Md_SharedPreferencesLanguages and MyPrefHelper are separate stores, and Next must write
        // the code and position to both.
        val prefs = Md_SharedPreferencesLanguages(first)
        assertEquals("fr", prefs.selectedLangCode)
        assertEquals(6, prefs.selectedLangPos)
        assertEquals("fr", MyPrefHelper.getPrefIns(first).languageCode)
        assertEquals(6, MyPrefHelper.getPrefIns(first).languagePosition)
        // Next must also apply the locale to this activity's resources; a framework string shows
        // the French resources are in use.
        assertEquals("fr", first.resources.configuration.locales[0].language)
        assertEquals("Annuler", first.getString(android.R.string.cancel))
        // The first pass goes on to the how-to screen, which shows the app's own words in French;
        // later passes go home.
        val howTo = shadowOf(first).nextStartedActivity
        assertEquals(Md_HowToActivity::class.java.name, howTo.component!!.className)
        val next = Robolectric.buildActivity(Md_HowToActivity::class.java, howTo).setup().get()
        assertEquals("Passer", next.findViewById<TextView>(R.id.tvSkip).text.toString())

        // Reopened with the saved choice, the locale must be applied and row 6 marked; Next then
        // keeps fr and starts Md_MainActivity.
        val again = language(notFromSplash = true)
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals(View.VISIBLE, row(again, 6).findViewById<View>(R.id.imgSelection).visibility)
        again.findViewById<View>(R.id.buttonNext).performClick()
        assertEquals("fr", prefs.selectedLangCode)
        assertEquals(Md_MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOpensHomeOnlyWhenNotOpenedFromHome() {
        val fromHome = language(notFromSplash = true)
        // Opened from home, Back only finishes; opened from the splash path it also starts
        // Md_MainActivity.
        fromHome.onBackPressed()
        assertTrue(fromHome.isFinishing)
        assertNull(shadowOf(fromHome).nextStartedActivity)

        val fromSplash = language(notFromSplash = false)
        fromSplash.onBackPressed()
        assertTrue(fromSplash.isFinishing)
        assertEquals(Md_MainActivity::class.java.name, shadowOf(fromSplash).nextStartedActivity.component!!.className)
    }
}
