/*
 * Abstract MediaRouter.Callback base that overrides none of its methods.
 */
package com.pelvalix.mirroring.tv.casting.share.file.utils

import android.media.MediaRouter

abstract class Md_CCroute : MediaRouter.Callback()
