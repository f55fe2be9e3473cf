// Stand-in for the DivKit SDK's DivBorder model (DivKit is not served).
package divmodel;

public class DivBorder {
}
