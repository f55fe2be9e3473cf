/*
 * Holds one listed package's package name, display name, icon Drawable and size text.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games

import android.graphics.drawable.Drawable

data class Md_Games_ModelClass(
    val gamePackageName: String,
    val gameName: String,
    val gameIcon: Drawable,
    val gameSize: String,
)
