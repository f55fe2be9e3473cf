/*
 * Listens for a broadcast and checks whether the active network reports internet capability. When
 * it does, it sends a "closeNoInternetActivity" broadcast so that a listener can close the
 * no-connection screen. When it does not, it opens TransparentActivity. Any exception thrown
 * during the check or the launch is caught and dropped.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.pelvalix.mirroring.tv.casting.share.file.activities.TransparentActivity

class InternetStateReceiver : BroadcastReceiver(){

    /**
     * On API 23 and above, the active network must report NET_CAPABILITY_INTERNET. Older devices
     * fall back to the deprecated NetworkInfo.isConnected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the result is false.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)


        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (context != null) {
                if (isNetworkAvailable(context)) {

                var closeIntent = Intent()
                // This is an implicit broadcast with no component or package set. It reaches only
                // receivers registered for this exact action string.
                closeIntent.action = "closeNoInternetActivity"
                context.sendBroadcast(closeIntent)
            } else {

                var noInternetIntent = Intent(context, TransparentActivity::class.java)
                // A receiver's context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                noInternetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(noInternetIntent)
            }
            }



        } catch (_: java.lang.Exception) {
        }
    }
}
