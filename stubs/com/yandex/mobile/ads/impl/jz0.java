// Stand-in for jz0, the Yandex Mobile Ads SDK's (obfuscated) native ad asset view provider. The
// SDK is not served.
package com.yandex.mobile.ads.impl;

public interface jz0 {
}
