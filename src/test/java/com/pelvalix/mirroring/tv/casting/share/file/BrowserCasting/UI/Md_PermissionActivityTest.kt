/*
 * Checks Md_PermissionActivity through a TestActivity subclass built with the fragment_stream
 * layout, feeding it ServiceState values by calling onServiceMessage directly rather than running
 * the service. Each step is observed through Robolectric shadows: the permission requested on
 * start, the activity started for a result, the intents sent to the service, read back with
 * Md_IntentAction.fromIntent, and the dialogs shown.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FixableError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ServiceMessage.ServiceState
import com.pelvalix.mirroring.tv.casting.share.file.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Md_PermissionActivityTest {

    /**
     * Subclass that only gives Md_PermissionActivity a layout id so it can be built.
     */
    class TestActivity : Md_PermissionActivity(R.layout.fragment_stream)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The third constructor argument is the only one that differs between waiting and idle;
     * waiting is the state that must start the capture request.
     */
    private val waiting = ServiceState(false, false, true, emptyList(), null)
    private val idle = ServiceState(false, false, false, emptyList(), null)

    // Request 123 on start, the capture permission asked when the service waits for it, a denial
    // and a grant forwarded to the service, and a fixable error shown in a dialog.
    @Test
    fun permissionFlow() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals(123, shadowOf(activity).lastRequestedPermission.requestCode)
        /**
         * nextStartedService pops the oldest recorded service intent, so each later check sees the
         * next one sent.
         */
        assertEquals(Md_IntentAction.GetServiceState, Md_IntentAction.fromIntent(shadowOf(app).nextStartedService))

        activity.onServiceMessage(waiting)
        val captureRequest = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(captureRequest)
        /**
         * A cancelled result must send CastPermissionsDenied and leave a dialog showing.
         */
        shadowOf(activity).receiveResult(captureRequest.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Md_IntentAction.CastPermissionsDenied, Md_IntentAction.fromIntent(shadowOf(app).nextStartedService))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        /**
         * Sending idle before waiting again lets the second waiting state start a new capture
         * request.
         */
        activity.onServiceMessage(idle)
        activity.onServiceMessage(waiting)
        val secondRequest = shadowOf(activity).nextStartedActivityForResult
        /**
         * The data Intent's action, granted, must come back inside the CastIntent, showing the
         * result data is forwarded.
         */
        shadowOf(activity).receiveResult(secondRequest.intent, Activity.RESULT_OK, Intent("granted"))
        val castIntent = Md_IntentAction.fromIntent(shadowOf(app).nextStartedService)
        assertTrue(castIntent is Md_IntentAction.CastIntent)
        assertEquals("granted", (castIntent as Md_IntentAction.CastIntent).intent.action)

        activity.onServiceMessage(idle.copy(appError = FixableError.AddressInUseException))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        /**
         * button1 is the dialog's positive button; after the looper runs, its click must send
         * RecoverError.
         */
        dialog.findViewById<android.widget.Button>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Md_IntentAction.RecoverError, Md_IntentAction.fromIntent(shadowOf(app).nextStartedService))
    }
}
