// Stand-in for k11, the Yandex Mobile Ads SDK's (obfuscated) private native ad: only the asset
// list that l11 reads. The SDK is not served.
package com.yandex.mobile.ads.impl

interface k11 {
    fun c(): List<Asset>?

    interface Asset {
        fun a(): List<Item>
    }

    interface Item {
        fun a(): String

        fun b(): zz
    }
}
