// Stand-in for the TopOn (AnyThink) ad SDK's ATNativePrepareInfo: the views of a self-rendered native ad.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareInfo {
    public void setParentView(View parentView) {}

    public void setClickViewList(List<View> clickViews) {}
}
