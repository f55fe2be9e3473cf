/*
 * Sealed AppError branch of stateless singletons for channel, coroutine, HTTP server, bitmap
 * format and bitmap capture failures, compared by identity.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

sealed class FatalError : AppError() {
    object ChannelException : FatalError()
    object CoroutineException : FatalError()
    object HttpServerException : FatalError()
    object BitmapFormatException : FatalError()
    object BitmapCaptureException : FatalError()
}
