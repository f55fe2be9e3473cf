// Stand-in for kl, the Yandex Mobile Ads SDK's (obfuscated) call-to-action animation controller,
// as ll calls it. The SDK is not served.
package com.yandex.mobile.ads.impl;

import android.widget.TextView;

public interface kl {
    void a(TextView callToActionView);

    void a();
}
