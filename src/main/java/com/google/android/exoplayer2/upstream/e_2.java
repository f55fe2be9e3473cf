/*
 * Static helpers that ignore their request configuration argument and return fixed results: an
 * empty ImmutableMap, C.RATE_UNSET_INT whatever value is passed, and true for every key.
 */
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.C;
import com.google.common.collect.ImmutableMap;

public abstract class e_2 {

    public static ImmutableMap a(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableMap.of();
    }

    public static int b(CmcdConfiguration.RequestConfig requestConfig, int value) {
        return C.RATE_UNSET_INT;
    }

    public static boolean c(CmcdConfiguration.RequestConfig requestConfig, String key) {
        return true;
    }
}
