package com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents

import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.reset
import com.pelvalix.mirroring.tv.casting.share.file.ads.AdsTestSupport.start
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppFreeTrialScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Md_FirebaseEvents hands events to Firebase Analytics (the real library, which under Robolectric
 * keeps what it is given to itself); what can be seen is the name it writes to the log on the way.
 * The ad-impression call runs inside the ad tests (interstitial, open ad, banner, rewarded).
 */
@RunWith(RobolectricTestRunner::class)
class AdsFirebaseEventsTest {

    @Before
    fun setUp() {
        reset()
    }

    @After
    fun tearDown() {
        // The app's statics (MyPrefHelper's prefs among them) would outlive this test.
        reset()
        stopKoin()
    }

    @Test
    fun screenActionsPostTheirEventByName() {
        val screen = start(InAppFreeTrialScreen::class.java, "activity" to 222).get()
        ShadowLog.clear()
        screen.binding.showOtherPlayBtn.performClick()
        assertEquals(
            listOf("new_inapp_free_trial_screen_show_all_premium_btn"),
            ShadowLog.getLogsForTag("eventcheck").map { it.msg },
        )
    }
}
