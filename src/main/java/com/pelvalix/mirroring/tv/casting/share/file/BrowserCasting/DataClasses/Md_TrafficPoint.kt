package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

/**
 * Bytes sent to all clients during the second that ended at time (milliseconds since the epoch).
 */
data class Md_TrafficPoint(val time: Long, val bytes: Long)
