// Stand-in for the DivKit SDK's Div model (DivKit is not served).
package divmodel;

public class Div {
}
