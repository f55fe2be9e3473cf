/*
 * Launches the Intent given as input unchanged and wraps the returned code and data Intent in an
 * ActivityResult.
 */
package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract() {
    override fun createIntent(context: Context, input: Any): Intent {
        return input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        return ActivityResult(resultCode, intent)
    }
}
