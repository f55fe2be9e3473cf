// Stand-in for the DivKit SDK's DivTransitionTrigger enum: only the value app/dorrarix/ViewPredicate
// names (DivKit is not served).
package app.style;

public enum ChangeType {
    STATE_CHANGE
}
