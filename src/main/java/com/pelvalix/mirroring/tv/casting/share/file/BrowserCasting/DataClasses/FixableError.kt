/*
 * Second sealed AppError branch, with singletons for address in use, address not found and cast
 * security failures.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

sealed class FixableError : AppError() {
  object AddressInUseException : FixableError()
  object AddressNotFoundException : FixableError()
  object CastSecurityException : FixableError()
}
