// Stand-in for a DivKit SDK Div kind that app/dorrarix/ViewPredicate tells apart (DivKit is not
// served).
package app.style;

public interface NestedDiv extends Div {
}
