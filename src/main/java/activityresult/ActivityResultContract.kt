package activityresult

import android.content.Intent
import androidx.activity.s_2
import result.SynchronousResult

abstract class ActivityResultContract {
    abstract fun createIntent(context: s_2, input: Any): Intent

    /**
     * Null means no shortcut: the intent from createIntent must be launched to get a result.
     */
    open fun getSynchronousResult(context: s_2, input: Any): SynchronousResult? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
