// Stand-in for a DivKit SDK view role that app/div/view/DorraRix extends (DivKit is not served).
package widgets;

public interface WidgetView {
}
