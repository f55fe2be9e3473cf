// Stand-in for zz, a Yandex Mobile Ads SDK (obfuscated) enum of asset kinds: the two that l11
// names. The SDK is not served.
package com.yandex.mobile.ads.impl;

public enum zz {
    BLOCK, BLOCK_INNER_AD
}
