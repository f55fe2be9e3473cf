package com.pelvalix.mirroring.tv.casting.share.file.ads

import android.content.Context
import android.widget.Toast
import com.pelvalix.mirroring.tv.casting.share.file.utils.AppConstants

object ConstanUtils {

    /**
     * Same rule as AppConstants: on API 23 and up only Wi-Fi counts as available.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = AppConstants.isNetworkAvailable(context)

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
