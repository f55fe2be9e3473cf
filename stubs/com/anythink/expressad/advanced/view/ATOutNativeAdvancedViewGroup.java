// Stand-in for the TopOn (AnyThink) ad SDK's ATOutNativeAdvancedViewGroup: a plain RelativeLayout
// holder for advanced native ads.
package com.anythink.expressad.advanced.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ATOutNativeAdvancedViewGroup extends RelativeLayout {
    public ATOutNativeAdvancedViewGroup(Context context) {
        super(context);
    }

    public ATOutNativeAdvancedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
