// Stand-in for the DivKit SDK's logging level flag that app/div/view/RoundedOutlineProvider reads
// (DivKit is not served).
package diagnostics;

public final class DebugFlags {
    public static int level;
}
