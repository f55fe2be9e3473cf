/*
 * Tests Md_Games_Activity against packages installed into Robolectric's package manager. install
 * registers an app with a launcher activity and a game or undefined category, open starts the
 * screen and waits for its progress bar to hide, and page reaches into the ViewPager2 and lays out
 * the list on a given tab. The tests cover listing and launching games, the apps tab with and
 * without a purchase, the empty state, and reopening after leaving on the apps tab. setUp clears
 * the MyPrefHelper singleton and sets Md_Games_Activity.games to true so every test starts from
 * the same values.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Md_Games_ActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MyPrefHelper.myPrefHelper = null
        // games is read through the class, so it outlives activities and tests; setting it here
        // gives each test the same starting value.
        Md_Games_Activity.games = true
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // Games page lists the game (no empty state) and launches it; the apps label switches to the
    // other apps, where an unpaid tap opens the paywall (activity 0); the games label switches back.
    @Test
    fun gamesAndAppsPages() {
        install("com.example.game", "Space Game", game = true)
        install("com.example.notes", "Notes", game = false)
        val activity = open().get()
        assertNotEquals(View.VISIBLE, activity.findViewById<View>(R.id.nogameFoundLayout).visibility)

        val games = page(activity, 0)
        // Only the CATEGORY_GAME package is listed on page 0; Notes is not.
        assertEquals(listOf("Space Game"), names(games))
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A game tap launches the package; only the component's package name is checked, not its
        // class.
        assertEquals("com.example.game", shadowOf(activity).nextStartedActivity.component!!.packageName)

        activity.findViewById<TextView>(R.id.apps).performClick()
        idle()
        val apps = page(activity, 1)
        assertEquals(listOf("Notes"), names(apps))
        // Without a purchase, an apps-page tap opens InAppPurchaseThree instead of the app, with
        // the activity extra set to 0.
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val paywall = shadowOf(activity).nextStartedActivity
        assertEquals(InAppPurchaseThree::class.java.name, paywall.component!!.className)
        assertEquals(0, paywall.getIntExtra("activity", -1))

        activity.findViewById<TextView>(R.id.games).performClick()
        idle()
        // After switching back, page asserts the pager is at 0 again, and a tap still launches the
        // game.
        page(activity, 0).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.example.game", shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    // A paid user's tap on the apps page launches the app.
    @Test
    fun paidUserLaunchesOtherApp() {
        // Set before open so the purchase is in place whenever the screen checks it.
        MyPrefHelper.getPrefIns(app).setAppPurchased(true)
        install("com.example.notes", "Notes", game = false)
        val activity = open().get()
        activity.findViewById<TextView>(R.id.apps).performClick()
        idle()
        page(activity, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.example.notes", shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    // Reopened after leaving on the apps page, the screen shows the games page again, and a game
    // tap launches the game rather than the paywall.
    @Test
    fun reopenedScreenLaunchesGame() {
        install("com.example.game", "Space Game", game = true)
        val first = open()
        first.get().findViewById<TextView>(R.id.apps).performClick()
        idle()
        // Left while on the apps page; the next open builds a fresh activity that must show page 0
        // and launch the game, not the paywall.
        first.pause().stop().destroy()

        val activity = open().get()
        page(activity, 0).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.example.game", shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    // With no game installed the empty state shows on the games page and hides on the apps page.
    @Test
    fun emptyStateWithoutGames() {
        install("com.example.notes", "Notes", game = false)
        val activity = open().get()
        val empty = activity.findViewById<View>(R.id.nogameFoundLayout)
        // With only a non-game installed, the games list has 0 items and the empty layout shows;
        // switching to apps sets it to GONE.
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, page(activity, 0).adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.apps).performClick()
        idle()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(listOf("Notes"), names(page(activity, 1)))
    }

    private fun install(pkg: String, label: String, game: Boolean) {
        val pm = shadowOf(app.packageManager)
        // A real 2048-byte temporary file backs sourceDir and publicSourceDir and is deleted when
        // the JVM exits.
        val apk = File.createTempFile(pkg, ".apk").apply { writeBytes(ByteArray(2048)); deleteOnExit() }
        val info = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            // category is what splits the two pages in these tests: CATEGORY_GAME packages go to
            // page 0, the rest to page 1.
            category = if (game) ApplicationInfo.CATEGORY_GAME else ApplicationInfo.CATEGORY_UNDEFINED
            sourceDir = apk.path
            publicSourceDir = apk.path
        }
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        // A MAIN/LAUNCHER filter on a MainActivity component makes the package launchable; the
        // started intent's package name is what the tests check.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Starts the screen and waits for its background scan to hand the lists to the pager. */
    private fun open(): ActivityController<Md_Games_Activity> {
        // setup runs the lifecycle through resume; the scan works off the main thread, so the loop
        // alternates idling the main looper, to run what it posts, with yielding, and fails after
        // 10 s.
        val controller = Robolectric.buildActivity(Md_Games_Activity::class.java).setup()
        val progress = controller.get().findViewById<ProgressBar>(R.id.appListProgressBar)
        val deadline = System.currentTimeMillis() + 10_000
        while (progress.visibility != View.GONE) {
            check(System.currentTimeMillis() < deadline) { "app scan did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        // One more second of looper time lets the pager bind its pages once the lists have
        // arrived.
        idle()
        return controller
    }

    /**
     * One second of main-looper time, enough for a tab switch to settle before page is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun page(activity: Md_Games_Activity, position: Int): RecyclerView {
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager_video)
        assertEquals(position, pager.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; the page at position
        // must already be bound there.
        val pages = pager.getChildAt(0) as RecyclerView
        val list = pages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.gamesRecyclerView)
        // The inner list is measured and laid out at 1080x1920 by hand so it binds its rows;
        // without this findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Reads the gameName text of every row, which needs every row bound; the 1080x1920 layout
     * gives that for these short lists.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.gameName).text.toString()
    }
}
