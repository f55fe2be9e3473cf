// Stand-in for the DivKit SDK's DivSizeUnit and its Converter companion (DivKit is not served).
package divmodel;

public enum DivSizeUnit {
    DP, SP, PX;

    public static final DivSizeUnitConverter CONVERTER = new DivSizeUnitConverter();
}
