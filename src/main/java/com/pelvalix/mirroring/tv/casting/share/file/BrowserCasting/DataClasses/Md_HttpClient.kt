package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

/**
 * One browser connection to the image stream. A disconnected client stays in the list until the
 * stream stops, so its traffic is still counted.
 */
data class Md_HttpClient(
    val id: Long,
    val clientAddress: String,
    val isDisconnected: Boolean,
    val sentBytes: Long
)
