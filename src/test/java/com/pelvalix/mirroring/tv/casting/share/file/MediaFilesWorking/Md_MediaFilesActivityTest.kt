/*
 * Checks the media screen's permission flow and its empty states. Tests launch through tile(),
 * which grants nothing, unlike openMediaTile, which grants first. They read the request
 * Robolectric recorded and answer it by calling onRequestPermissionsResult directly with granted
 * or denied results. Constant.permissionCounter is static and set to 0 before each test, so each
 * test starts from the same count.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class Md_MediaFilesActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * The Robolectric application, used to grant permissions in its shadow and to build the
     * expected settings URI.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The four permissions the screen is expected to request, in the order asserted at 270.
     */
    private val media = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS
    )

    @Before
    fun setUp() {
        // Built only for its side effects, the fake provider and mounted storage; no rows are
        // added, so every list loads empty.
        MediaRows(tmp.root)
        Constant.permissionCounter = 0
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // API 33+: without access the screen asks for the READ_MEDIA_* permissions and shows no tabs;
    // once granted it shows the two tabs of its file type, and the tab chosen stays after a pause.
    @Test
    fun asksForMediaPermissionsThenShowsTabs() {
        val controller = tile("Videos")
        val activity = controller.get()
        // Robolectric keeps the last requestPermissions call: its request code and the permissions
        // it named.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(media.toList(), asked.requestedPermissions.toList())
        // No adapter on the pager means the tabs were not set up without access.
        assertNull(activity.findViewById<ViewPager>(R.id.viewpager_video).adapter)

        // Granted in the shadow first so that the activity's own permission checks agree with the
        // results passed in below.
        shadowOf(app).grantPermissions(*media)
        // One GRANTED result for each of the four permissions requested.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(4) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertEquals(listOf(activity.getString(R.string.AllVideos), activity.getString(R.string.Albums)), tabs(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_permission_container).visibility)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_video)
        // Tab 1 is Albums; the pause and resume must not reset the pager to tab 0.
        pager.currentItem = 1
        controller.pause().resume()
        assertEquals(1, pager.currentItem)
    }

    // A denial shows the no-permission panel, whose button asks again; after two denials the
    // third sends the user to the app's settings, and coming back with access shows the tabs.
    @Test
    fun repeatedDenialShowsPanelThenOpensSettings() {
        val controller = tile("Images")
        val activity = controller.get()
        val panel = activity.findViewById<View>(R.id.no_permission_container)
        // Two rounds of denial, each showing the panel and the toast without opening settings; the
        // button then records a new request.
        repeat(2) {
            deny(activity)
            assertEquals(View.VISIBLE, panel.visibility)
            assertEquals("Permissions denined, Permissions are required to use the app..", ShadowToast.getTextOfLatestToast())
            // started() drops the system's permission-request intents, so an empty list means
            // settings was not opened.
            assertEquals(emptyList<String>(), started(activity))
            val before = shadowOf(activity).lastRequestedPermission
            activity.findViewById<View>(R.id.ask_permission_again).performClick()
            // A different request object shows the button really asked again rather than reusing
            // the old one.
            assertNotSame(before, shadowOf(activity).lastRequestedPermission)
        }
        deny(activity)
        // Each started intent is rendered as "action data", so this expects the app-details
        // settings action with a package: URI for this app.
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + app.packageName), started(activity))

        // Returning from settings with access is modelled as granting and then pausing and
        // resuming.
        shadowOf(app).grantPermissions(*media)
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(listOf(activity.getString(R.string.AllImages), activity.getString(R.string.Albums)), tabs(activity))
    }

    // With no media, each tab of each tile shows the empty panel: "Go to home" goes back,
    // "Start mirroring" opens mirroring and leaves.
    @Test
    fun emptyTabsOfferHomeAndMirroring() {
        // Three file types times two tabs; each combination opens two fresh screens, one per
        // button.
        for (type in listOf("Images", "Videos", "Audios")) {
            for (tab in 0..1) {
                // openMediaTile grants the permissions, and with no rows the tab shows its empty
                // panel.
                val home = openMediaTile(type)
                click(emptyPanel(home, tab), R.id.btnGoToHome)
                assertTrue("$type tab $tab: home", home.isFinishing)
                // Go to home only finishes the screen and starts nothing.
                assertNull(shadowOf(home).nextStartedActivity)

                val mirror = openMediaTile(type)
                click(emptyPanel(mirror, tab), R.id.btnStartMirroring)
                // The safe calls make a screen that started nothing fail this assertion with its
                // message instead of throwing.
                assertEquals("$type tab $tab", Md_ScreenMirroringActivity::class.java.name, shadowOf(mirror).nextStartedActivity?.component?.className)
                assertTrue(mirror.isFinishing)
            }
        }
    }

    /**
     * Launches the screen for a file type without granting anything first.
     */
    private fun tile(fileType: String): ActivityController<Md_MediaFilesActivity> =
        Robolectric.buildActivity(Md_MediaFilesActivity::class.java, Intent().putExtra("fileType", fileType)).setup()

    private fun deny(activity: Md_MediaFilesActivity) {
        val asked = shadowOf(activity).lastRequestedPermission
        // One DENIED result for each permission in the recorded request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    /** What the activity started, less the system's permission requests. */
    private fun started(activity: Md_MediaFilesActivity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            .map { "${it.action} ${it.dataString}" }.toList()

    /**
     * The same tab_video id serves every file type, as the Images check at 307 relies on.
     */
    private fun tabs(activity: Md_MediaFilesActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_video)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The root view of tab [tab]'s fragment, once its load has shown the empty panel. */
    private fun emptyPanel(activity: Md_MediaFilesActivity, tab: Int): View {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_video)
        // The lookup relies on the fragment at each position being added under the tag
        // FragmentPagerAdapter uses.
        val tag = "android:switcher:${pager.id}:$tab"
        lateinit var fragment: Fragment
        // The !! throws inside idleUntil if the fragment is not yet added, so the fragment must
        // exist after the first idle; the loop then waits for its load to show the empty layout.
        idleUntil {
            fragment = activity.supportFragmentManager.findFragmentByTag(tag)!!
            fragment.requireView().findViewById<View>(R.id.noImageFoundLayout).visibility == View.VISIBLE
        }
        return fragment.requireView()
    }

    private fun click(root: View, id: Int) {
        val button = root.findViewById<View>(id)
        // isShown also needs every parent to be visible, so a button on a hidden panel fails here.
        assertTrue(button.isShown)
        button.performClick()
        // Advances the clock by a second so that any delayed work from the click runs before the
        // checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
