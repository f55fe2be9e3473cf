// Stand-in for the DivKit SDK's mapping from a scroll direction to its axis ordinal, which
// ui/pager/RecyclerScrollUtils calls (DivKit is not served).
package app.core;

public final class ScrollAxis {
    private ScrollAxis() {}

    public static int ordinal(int direction) {
        return 0;
    }
}
