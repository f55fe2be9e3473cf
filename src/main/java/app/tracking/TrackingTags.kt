/*
 * Provides one shared log tag, built once with the WorkManager logger's prefix.
 */
package app.tracking

import androidx.work.Logger

object TrackingTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
