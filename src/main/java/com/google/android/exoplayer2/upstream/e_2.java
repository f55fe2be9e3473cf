package com.google.android.exoplayer2.upstream;

import B3.W_2;
import B3.y0_2;

/**
 * Every method ignores its arguments; c accepts every key.
 */
public abstract class e_2 {

    public static W_2 a(CmcdConfiguration.RequestConfig requestConfig) {
        return y0_2.y;
    }

    public static int b(CmcdConfiguration.RequestConfig requestConfig, int value) {
        return -2147483647;
    }

    public static boolean c(CmcdConfiguration.RequestConfig requestConfig, String key) {
        return true;
    }
}
