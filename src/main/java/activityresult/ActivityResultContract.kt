/*
 * Subclasses build a launch Intent from untyped input, may answer without launching by overriding
 * getSynchronousResult (null by default), and parse the returned code and Intent.
 */
package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract {
    abstract fun createIntent(context: Context, input: Any): Intent

    open fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
