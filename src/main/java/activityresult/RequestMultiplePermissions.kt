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
        val input = input as Array<String>
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.size == 0) {
            return SynchronousResult(emptyMap<String, Boolean>())
        }
        for (str in input) {
            // One permission not yet granted sends the whole request through the intent.
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }
        // Every permission is already granted
        return SynchronousResult(input.associateWith { true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        var map: Map<String, Boolean> = emptyMap()
        // Any code other than RESULT_OK, or a missing array, gives an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val stringArrayExtra =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val intArrayExtra =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (intArrayExtra != null && stringArrayExtra != null) {
                val arrayList = ArrayList<Boolean>(intArrayExtra.size)
                for (grantResult in intArrayExtra) {
                    arrayList.add(grantResult == PackageManager.PERMISSION_GRANTED)
                }
                // zip stops at the shorter array, and a repeated permission name keeps its last
                // result.
                map = stringArrayExtra.asList().zip(arrayList).toMap()
            }
        }
        return map
    }
}
