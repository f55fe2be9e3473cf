package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses

import android.content.Context
import java.io.File

/**
 * The folder the app's log files go to: "logs" under the app's private files directory.
 */
fun Context.getLogFolder(): String = File(filesDir, "logs").absolutePath
