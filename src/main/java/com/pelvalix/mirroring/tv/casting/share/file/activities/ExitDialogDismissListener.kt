/*
 * Listens to an animation on the main activity and, when it finishes, dismisses the activity's
 * exit dialog; start and repeat events are ignored.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.view.animation.Animation

private class ExitDialogDismissListener(
    private val activity: Md_MainActivity,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { }
    override fun onAnimationRepeat(animation: Animation) { }

    /**
     * exitDialog is force-unwrapped, so it must be set before the animation ends.
     */
    override fun onAnimationEnd(animation: Animation) {
        // Dismiss the dialog after the animation ends
        activity.exitDialog!!.dismiss()
    }
}
