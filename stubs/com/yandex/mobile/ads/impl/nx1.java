// Stand-in for nx1, the Yandex Mobile Ads SDK's (obfuscated) delayed text controller, as ll1
// calls it. The SDK is not served.
package com.yandex.mobile.ads.impl;

import android.widget.TextView;

public class nx1 {
    public static void a(TextView timerTextView, long delay, long duration) {}
}
