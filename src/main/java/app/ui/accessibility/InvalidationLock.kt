/*
 * Counting lock that invalidates the view only on the first lock and on the last unlock.
 */
package app.ui.accessibility

import android.view.View

class InvalidationLock : Lockable {

    override val isLocked: Boolean
        get() = lockCount != 0

    var lockCount = 0

    override fun lock(invalidatable: View) {
        lockCount++
        if (lockCount == 1) {
            invalidatable.invalidate()
        }
    }

    override fun unlock(invalidatable: View) {
        // Extra unlocks are ignored, so the count never goes below zero.
        if (lockCount > 0) {
            lockCount--
            if (lockCount == 0) {
                invalidatable.invalidate()
            }
        }
    }
}
