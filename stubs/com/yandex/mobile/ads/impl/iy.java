// Stand-in for iy, a Yandex Mobile Ads SDK (obfuscated) view binder interface that ll implements.
// The SDK is not served.
package com.yandex.mobile.ads.impl;

import android.view.ViewGroup;

public interface iy<V extends ViewGroup> {
    void a(V container);

    void c();
}
