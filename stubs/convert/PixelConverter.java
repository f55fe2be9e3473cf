// Stand-in for the DivKit SDK's pixel rounding helper that ui/pager/RecyclerScrollUtils calls
// (DivKit is not served).
package convert;

public final class PixelConverter {
    private PixelConverter() {}

    public static int round(float value) {
        return 0;
    }
}
