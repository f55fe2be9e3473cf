package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting

import X.i_2
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import com.android.billingclient.api.w_2
import com.anythink.core.api.ATSDK
import com.google.firebase.FirebaseApp
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.topon.Md_AppOpenManager
import v0.a_2
import v0.b_2
import v0.c_2

/**
 * Application for the app; its process can start more than once, so work that must happen once
 * runs only in the main process.
 */
class Md_MyApp : Md_BaseApp() {

    var ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    companion object {
              var _instance: Md_MyApp? = null
              var appOpenManager: Md_AppOpenManager? = null
              val appApllication: Md_MyApp
                            get() = _instance!!
              @JvmStatic
              val appContext: Context
                            get() = Md_BaseApp.appClass ?: _instance?.applicationContext!!
    }

    /**
     * Returns null when the process list is unavailable or has no entry for this pid.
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
                      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().permitDiskReads().permitDiskWrites().penaltyLog().build())
                      StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
            } catch (e: Exception) {
            }

            // Fragment strict mode: detect all fragment misuse and log violations
            try {
                      val flags = LinkedHashSet<a_2>()
                      flags.add(a_2.DETECT_FRAGMENT_REUSE)
                      flags.add(a_2.DETECT_FRAGMENT_TAG_USAGE)
                      flags.add(a_2.DETECT_RETAIN_INSTANCE_USAGE)
                      flags.add(a_2.DETECT_SET_USER_VISIBLE_HINT)
                      flags.add(a_2.DETECT_TARGET_FRAGMENT_USAGE)
                      flags.add(a_2.DETECT_WRONG_FRAGMENT_CONTAINER)
                      if (!flags.contains(a_2.PENALTY_DEATH)) {
                                flags.add(a_2.PENALTY_LOG)
                      }
                      c_2.a = b_2(flags, LinkedHashMap())
            } catch (e: Exception) {
            }

            // Logger with all levels enabled, printing to logcat and to file
            try {
                      val logConfig = r2.a_2()
                      logConfig.a = Int.MIN_VALUE
                      logConfig.b = "SSApp"
                      w_2.w0(logConfig.a(), i_2(), getFilePrinter())
            } catch (e: Exception) {
            }
   }

  /**
   * A null context counts as the main process; any exception while looking up the name counts as
   * not main.
   */
  fun isMainProcess(context: Context?): Boolean {
              return if (context != null) try {
                            // A null process name never equals the package name, so an unknown
                            // name means not main.
                            context.getPackageName() == this.getProcessName(context)
              } catch (e: Exception) {
                            false
              } else true
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Set after super.onCreate and Firebase; appApllication throws if read before this line.
        _instance = this

        Constant.appStarted = true


        // Application.getProcessName needs API 28. Each non-main process gets its own WebView data
        // directory suffix, so processes do not share one directory; it has to be set before any
        // WebView is created in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // These calls run only in the main process, so other processes do not set them up again.
        if (this.isMainProcess(this)) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(this)
            ATSDK.setPersonalizedAdStatus(1)
            // Non-null here because _instance was assigned above.
            ATSDK.init(_instance!!, getString(R.string.topon_app_id), getString(R.string.topon_key))
            (c4.b_2.a.value as com.onesignal.internal.c_2).initWithContext(this, ONESIGNAL_APP_ID)
            Md_AppOpenManager(appApllication)
        }
    }

}
