package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.s_2

class StartActivityForResult : ActivityResultContract() {
    override fun createIntent(context: s_2, input: Any): Intent {
        // The input must already be an Intent; any other type throws ClassCastException.
        return input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        return ActivityResult(resultCode, intent)
    }
}
