// Stand-in for the DivKit SDK's DivSizeUnit.Converter companion (DivKit is not served).
package divmodel;

public final class DivSizeUnitConverter {
}
