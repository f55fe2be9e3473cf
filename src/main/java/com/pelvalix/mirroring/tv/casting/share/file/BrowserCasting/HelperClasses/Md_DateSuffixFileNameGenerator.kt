package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.HelperClasses

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Names log files "<prefix>_<yyyy-MM-dd>.log", so each day (and each prefix) gets its own file.
 */
class Md_DateSuffixFileNameGenerator(private val prefix: String) : FileNameGenerator {

    override fun isFileNameChangeable(): Boolean = true

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
        return "${prefix}_$date.log"
    }
}
