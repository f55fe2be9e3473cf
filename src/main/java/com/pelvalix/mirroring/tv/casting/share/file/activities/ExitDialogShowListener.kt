/*
 * When an animation ends, closes the main activity's exit dialog and then calls
 * thankyouExitDialog, sometimes showing an interstitial ad first.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.view.animation.Animation
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn

private class ExitDialogShowListener(
    private val activity: Md_MainActivity,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { }
    override fun onAnimationRepeat(animation: Animation) { }

    override fun onAnimationEnd(animation: Animation) {
        // The stored "exitInterstitial" flag picks the branch; when it is true, both steps wait
        // for the ad's completion lambda.
        if (activity.sharedPreferencesUtills.getBooleanValue("exitInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(activity) {
                activity.exitDialog!!.dismiss()
                activity.thankyouExitDialog()
            }
        } else {
            // Without the ad, the same two steps run at once, in the same order.
            activity.exitDialog!!.dismiss()
            activity.thankyouExitDialog()
        }
    }

}
