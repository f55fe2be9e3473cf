// Stand-in for the DivKit SDK's DivImage model: the values that app/dorrarix/GravityUpdater reads
// (DivKit is not served).
package app.style;

import app.expressions.ExpressionValue;

public class ImageModel {
    public ExpressionValue horizontalAlignment;
    public ExpressionValue verticalAlignment;
    public ExpressionValue tintColor;
    public ExpressionValue tintMode;
}
