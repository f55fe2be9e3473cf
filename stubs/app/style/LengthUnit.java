// Stand-in for the DivKit SDK's size unit of a scroll offset (DivKit is not served).
package app.style;

public enum LengthUnit {
    DP, SP, PX
}
