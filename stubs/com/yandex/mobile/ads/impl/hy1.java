// Stand-in for hy1, the Yandex Mobile Ads SDK's (obfuscated) timer view provider, as ll1 calls it.
// The SDK is not served.
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.TextView;

public interface hy1 {
    TextView a(View timerView);
}
