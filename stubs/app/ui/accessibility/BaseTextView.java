// Stand-in for the library text view that app/ui/accessibility/AccessibleSpanTextView extends;
// no served library has this name.
package app.ui.accessibility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseTextView extends TextView {
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
