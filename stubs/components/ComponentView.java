// Stand-in for a DivKit SDK view role that app/div/view/DorraRix extends (DivKit is not served).
package components;

public interface ComponentView {
}
