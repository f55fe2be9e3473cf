// Stand-in for the DivKit SDK's view with an aspect ratio that app/dorrarix/ViewPropertySetter
// sets (DivKit is not served).
package app.layout;

public interface AspectRatioView {
    void setAspectRatio(float ratio);
}
