// Stand-in for iy1, the Yandex Mobile Ads SDK's (obfuscated) timer view provider class that ll1
// takes. The SDK is not served.
package com.yandex.mobile.ads.impl;

public interface iy1 extends hy1 {
}
