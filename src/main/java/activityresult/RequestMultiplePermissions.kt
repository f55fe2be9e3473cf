/*
 * Requests several runtime permissions at once, and the input must be a String array or the casts
 * throw ClassCastException. getSynchronousResult is tried first and answers without launching when
 * the array is empty or every permission is already granted. Otherwise createIntent puts the array
 * into a permissions-request Intent, and parseResult turns the returned arrays into a map from
 * each permission to whether it was granted.
 */
package activityresult

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract() {
    override fun createIntent(context: Context, input: Any): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
    }

    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any>? {
        val permissions = input as Array<String>
        // An empty request gives an empty map at once, and nothing is launched.
        if (permissions.size == 0) {
            return SynchronousResult(emptyMap<String, Boolean>())
        }
        for (permission in permissions) {
            // One permission not yet granted sends the whole request through the intent.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }
        // Every permission is already granted
        return SynchronousResult(permissions.associateWith { true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        var map: Map<String, Boolean> = emptyMap()
        // Any code other than RESULT_OK, or a missing array, gives an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val permissions =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults != null && permissions != null) {
                val granted = ArrayList<Boolean>(grantResults.size)
                for (grantResult in grantResults) {
                    granted.add(grantResult == PackageManager.PERMISSION_GRANTED)
                }
                // zip pairs entries by position and stops at the shorter list, so 3 names with 2
                // results give 2 entries; if a name repeats, toMap keeps its last result.
                map = permissions.asList().zip(granted).toMap()
            }
        }
        return map
    }
}
