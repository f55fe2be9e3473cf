/*
 * Shows a transparent no-connection screen that stays open until a broadcast with the action
 * closeNoInternetActivity finishes it, and it ignores back presses. Its button opens the
 * connectivity settings or turns Wi-Fi on directly, depending on the API level.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.NotificationChannels
import com.pelvalix.mirroring.tv.casting.share.file.R

class TransparentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent)
        val intentFilter = IntentFilter()
        intentFilter.addAction("closeNoInternetActivity")
        // From API 33 a dynamic receiver needs an export choice, so registration goes through the
        // NotificationChannels helper there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationChannels.registerReceiverExported(this, receiver, intentFilter)
        } else {
            registerReceiver(receiver, intentFilter)
        }
        val btnConnectToWifi: TextView = findViewById(R.id.btnConnectToWifi)

        btnConnectToWifi.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 apps cannot switch Wi-Fi on themselves, so the system internet
                // connectivity panel opens instead.
                startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            } else {
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    wifiManager.isWifiEnabled = true
                }
            }
        }
    }

    /**
     * Set up during construction, before onCreate registers it; any matching broadcast closes the
     * screen.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onBackPressed() {}

}
