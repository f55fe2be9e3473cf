/*
 * Acts as a callback taking a Boolean that, whatever value it gets, opens SavedWhiteboardProjects.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.Intent
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.SavedWhiteboardProjects

private class OpenSavedWhiteboardsCallback(
    private val activity: Md_MainActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // The activity is both the Context and the starter of the Intent.
        activity.startActivity(Intent(activity, SavedWhiteboardProjects::class.java))
    }
}
