// Stand-in for the lock that app/ui/accessibility/InvalidationLock implements; no served library
// has this name.
package app.ui.accessibility

import android.view.View

interface Lockable {
    val isLocked: Boolean

    fun lock(invalidatable: View)

    fun unlock(invalidatable: View)
}
