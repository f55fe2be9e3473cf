/*
 * Holds shared predicates selected by kind, each exposed as a companion instance; kinds 2 and 4
 * perform the same check, as do kinds 3 and 5.
 */
package app.dorrarix

import android.view.View
import android.view.ViewGroup
import app.items.DivItem
import app.style.ChangeType
import app.style.Div
import app.style.NestedDiv

class ViewPredicate(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Only VISIBLE counts, so both INVISIBLE and GONE give false.
            0 -> (it as View).getVisibility() == View.VISIBLE
            1 -> {
                // Walks up the hierarchy until an ancestor handles the long click
                var currentView: View = it as View
                var handled = false
                while (true) {
                    val parent = currentView.getParent() as? ViewGroup
                    // The loop stops before asking the topmost ViewGroup, whose parent is null,
                    // and ends with false if no ancestor below it handles the long click.
                    if (parent == null || parent.getParent() == null) {
                        break
                    }
                    handled = parent.performLongClick()
                    if (handled) {
                        break
                    }
                    currentView = parent
                }
                handled
            }

            // True for any Div that is not a NestedDiv.
            2 -> (it as Div) !is NestedDiv
            4 -> (it as Div) !is NestedDiv
            3 -> {
                val list = (it as DivItem).div.properties().changeTypes()
                // A div with no change types listed counts as matching; otherwise its list must
                // include STATE_CHANGE.
                if (list != null) list.contains(ChangeType.STATE_CHANGE) else true
            }
            else -> {
                val list = (it as DivItem).div.properties().changeTypes()
                if (list != null) list.contains(ChangeType.STATE_CHANGE) else true
            }
        }

    }

    /**
     * Kind 5 reaches the else branch, which repeats the kind 3 check.
     */
    companion object {
        val visibilityCheck: ViewPredicate = ViewPredicate(0)
        val longClickParent: ViewPredicate = ViewPredicate(1)
        val notImageCheck: ViewPredicate = ViewPredicate(2)
        val stateCheck: ViewPredicate = ViewPredicate(3)
        val notImageCheckAlt: ViewPredicate = ViewPredicate(4)
        val stateCheckAlt: ViewPredicate = ViewPredicate(5)
    }
}
