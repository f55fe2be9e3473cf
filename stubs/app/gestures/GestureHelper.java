// Stand-in for the DivKit SDK's gesture listener holder: the detector that
// app/dorrarix/TouchHandler asks; no served library has this name.
package app.gestures;

import android.view.GestureDetector;

public class GestureHelper {
    public GestureDetector gestureDetector;
}
