/*
 * Holds mutable brush color, sizes and opacity in a companion object, so all code reading them
 * shares one copy.
 */
package com.pelvalix.mirroring.tv.casting.share.file.overlay

import android.graphics.Color

class ContantOverlay {
    companion object {
        var brushColorValue: Int = Color.BLACK
        var brushSize: Float = 10f         // default brush size
        var eraserSize: Float = 20f        // default eraser size
        var brushOpacity: Int = 25
    }

}
