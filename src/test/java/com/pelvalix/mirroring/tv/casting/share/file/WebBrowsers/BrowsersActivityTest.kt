/*
 * Exercises the browser picker list and the search box, following each tap through to the screen
 * it starts. Rows are reached by forcing a layout of the RecyclerView and taking the bound
 * holder's view, and each browser intent is turned into a real BrowsersViewActivity so the URL its
 * WebView loaded can be compared. Purchase state lives in the MyPrefHelper singleton, cleared
 * before each test and set by one test before the activity is built.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsersActivityTest {

    @Before
    fun setUp() {
        // Clears the singleton so a purchase saved by the paid test does not carry into the next
        // one.
        MyPrefHelper.myPrefHelper = null
    }

    @After
    fun tearDown() {
        // Stops Koin's global context so the next test's application can start it anew.
        stopKoin()
    }

    // Ten sites in order; for an unpaid user the first three carry the badge and open the paywall
    // (activity 234), the others open the browser view, which loads the site's URL.
    @Test
    fun sitesOpenInBrowserView() {
        val activity = Robolectric.buildActivity(BrowsersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lang_recycler_id)
        // Reads every row's label in adapter order; this needs all ten rows laid out by the helper
        // below.
        val names = (0 until list.adapter!!.itemCount).map { item(list, it).findViewById<TextView>(R.id.browserName).text.toString() }
        assertEquals(listOf("Netflix", "Prime Video", "Tiktok", "FaceBook", "Drive", "Youtube", "Google", "Twiter", "Instagram", "BuzzVideo"), names)
        // Only the first four rows are checked: three badges, then none.
        assertEquals(listOf(true, true, true, false), (0..3).map { item(list, it).findViewById<View>(R.id.premiumImage).visibility == View.VISIBLE })

        item(list, 2).performClick()
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(InAppPurchaseThree::class.java.name, paywall.component!!.className)
        // The default of -1 makes a missing extra fail rather than match.
        assertEquals(234, paywall.getIntExtra("activity", -1))

        item(list, 3).performClick()
        // A site without the badge goes straight to the browser view even for an unpaid user.
        assertEquals("https://www.facebook.com/", openedUrl(shadowOf(activity).nextStartedActivity))
    }

    // A paid user opens the first site straight away, with no badge shown.
    @Test
    fun paidUserOpensPremiumSite() {
        // The singleton is created and marked purchased before the activity is built, so the rows
        // read the paid state when they bind.
        MyPrefHelper.getPrefIns(RuntimeEnvironment.getApplication()).setAppPurchased(true)
        val activity = Robolectric.buildActivity(BrowsersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lang_recycler_id)
        assertEquals(View.GONE, item(list, 0).findViewById<View>(R.id.premiumImage).visibility)
        item(list, 0).performClick()
        assertEquals("https://www.netflix.com/pk/", openedUrl(shadowOf(activity).nextStartedActivity))
    }

    // The keyboard's Done searches Google for the typed words, its Go does nothing; the search
    // icon with an empty box sends an empty query.
    @Test
    fun searchOpensGoogle() {
        val activity = Robolectric.buildActivity(BrowsersActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.etSearch)
        box.setText("cats & dogs")
        box.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Space becomes %20 and the ampersand %26, so the query is percent-encoded rather than
        // form-encoded with plus signs.
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", openedUrl(shadowOf(activity).nextStartedActivity))
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Null means Go started nothing after Done's start was taken.
        assertNull(shadowOf(activity).nextStartedActivity)

        box.setText("")
        activity.findViewById<ImageView>(R.id.imageSearch).performClick()
        // An empty box still starts the search, with nothing after "q=".
        assertEquals("https://www.google.com/search?q=", openedUrl(shadowOf(activity).nextStartedActivity))
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Exact 1080 by 4000 pixel specs give the list a tall layout so rows further down get
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // A position with no bound holder returns null, which the !! turns into a test failure.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Starts the browser view with the intent the list built and returns the URL its WebView loaded. */
    private fun openedUrl(intent: Intent): String {
        // Checks the intent targets the browser view before building it.
        assertEquals(BrowsersViewActivity::class.java.name, intent.component!!.className)
        val view = Robolectric.buildActivity(BrowsersViewActivity::class.java, intent).setup().get()
        // Lets the WebView load that the activity posts during start-up run.
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow WebView records the last URL passed to load.
        return shadowOf(view.findViewById<WebView>(R.id.web)).lastLoadedUrl
    }
}
