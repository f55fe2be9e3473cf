/*
 * Puts an IntentSenderRequest into an Intent under the intent-sender request action and extra, and
 * returns the code and data Intent unparsed as an ActivityResult.
 */
package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult : ActivityResultContract() {
    override fun createIntent(context: Context, input: Any): Intent {
        // Input that is not an IntentSenderRequest fails the cast with ClassCastException.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                input as IntentSenderRequest
            )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        return ActivityResult(resultCode, intent)
    }
}
