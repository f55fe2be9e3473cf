/*
 * Receives the tapped plan row's position, 0 to 2, from PrimumAdapter.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

interface primium_interface {

    fun prmiumPosition(position: Int)
}
