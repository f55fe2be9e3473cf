/*
 * Singleton holding two app-wide mutable flags and a connectivity check.
 */
package com.pelvalix.mirroring.tv.casting.share.file.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object AppConstants {
    var rateusshow = true
    var adscalled = false


    /**
     * On API 23 and above this returns true only when the active network has Wi-Fi transport, so
     * mobile data gives false, as do a missing network or missing capabilities; older versions
     * accept any connected network.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected == true
        }
    }
}
