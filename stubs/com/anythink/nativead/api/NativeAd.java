// Stand-in for the TopOn (AnyThink) ad SDK's NativeAd (a loaded native ad). The stand-in loads
// none, so ATNative.getNativeAd() never returns one.
package com.anythink.nativead.api;

import android.view.View;

public abstract class NativeAd {
    public abstract void renderAdContainer(ATNativeView view, View selfRenderView);

    public abstract void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo);

    public abstract void destory();
}
