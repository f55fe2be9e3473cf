/*
 * Sealed Throwable root shared by the fatal and fixable error families.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

sealed class AppError : Throwable()
