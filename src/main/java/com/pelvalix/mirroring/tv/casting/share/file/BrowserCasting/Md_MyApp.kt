/*
 * Application entry point that stores itself in a static instance for app-wide context access and
 * sets up debugging aids in its initLogger override. Its onCreate initializes Firebase in every
 * process. Outside the main process it gives WebView its own data directory. Only in the main
 * process does it start the ad SDK, OneSignal and the app-open manager. The main process is
 * detected by comparing the package name with the name found by scanning running processes for the
 * current pid.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.fragment.app.strictmode.FragmentStrictMode
import com.anythink.core.api.ATSDK
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.topon.Md_AppOpenManager

class Md_MyApp : Md_BaseApp() {

    /**
     * App id handed to OneSignal.initWithContext in onCreate.
     */
    var ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    companion object {
              /**
               * Assigned in onCreate after super.onCreate and Firebase setup, and null until then.
               */
              var _instance: Md_MyApp? = null
              var appOpenManager: Md_AppOpenManager? = null
              /**
               * Non-null accessor that throws NullPointerException if read before onCreate has set
               * _instance.
               */
              val appApllication: Md_MyApp
                            get() = _instance!!
              @JvmStatic
              val appContext: Context
                            get() = Md_BaseApp.appClass ?: _instance?.applicationContext!!
    }

    /**
     * Returns null when the running-process list is null or no entry has the current pid.
     */
    fun getProcessName(cxt: Context): String? {
              val pid = android.os.Process.myPid()
              val mActivityManager = cxt.getSystemService("activity") as ActivityManager
              val runningProcesses = mActivityManager.getRunningAppProcesses() ?: return null
              val processIterator: Iterator<*> = runningProcesses.iterator()
             while(true) {
                            if (!processIterator.hasNext()) {
                                          return null
                             }
                           val appProcess = processIterator.next() as ActivityManager.RunningAppProcessInfo
                            if (appProcess.pid == pid) {
                                          return appProcess.processName
                             }
              }
   }

    override fun initLogger() {
              System.setProperty("kotlinx.coroutines.debug", "on")
            try {
                      // Main-thread disk reads and writes are permitted, and other violations are
                      // only logged, not fatal.
                      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().permitDiskReads().permitDiskWrites().penaltyLog().build())
                      StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
            } catch (e: Exception) {
            }

            // Fragment strict mode: detect all fragment misuse and log violations
            try {
                      FragmentStrictMode.defaultPolicy = FragmentStrictMode.Policy.Builder()
                                .detectFragmentReuse()
                                .detectFragmentTagUsage()
                                .detectRetainInstanceUsage()
                                .detectSetUserVisibleHint()
                                .detectTargetFragmentUsage()
                                .detectWrongFragmentContainer()
                                .penaltyLog()
                                .build()
            } catch (e: Exception) {
            }

            // Logger with all levels enabled, printing to logcat and to file
            try {
                      val logConfig = LogConfiguration.Builder().logLevel(LogLevel.ALL).tag("SSApp").build()
                      // Sends all log levels, tagged SSApp, to logcat through AndroidPrinter and
                      // also to filePrinter.
                      XLog.init(logConfig, AndroidPrinter(), filePrinter)
            } catch (e: Exception) {
            }
   }

  /**
   * A null context counts as the main process, while an exception or a null process name counts as
   * not main.
   */
  fun isMainProcess(context: Context?): Boolean {
              return if (context != null) try {
                            context.getPackageName() == this.getProcessName(context)
              } catch (e: Exception) {
                            false
              } else true
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        _instance = this

        Constant.appStarted = true


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P and later forbid sharing a WebView data directory between processes, so
            // each secondary process gets a suffix taken from its own name.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // SDK setup is limited to the main process so it runs once per app rather than once per
        // process.
        if (this.isMainProcess(this)) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(this)
            ATSDK.setPersonalizedAdStatus(1)
            ATSDK.init(_instance!!, getString(R.string.topon_app_id), getString(R.string.topon_key))
            OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
            Md_AppOpenManager(appApllication)
        }
    }

}
