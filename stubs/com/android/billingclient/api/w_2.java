// Stand-in for w_2, an obfuscated class that R8 moved into Play Billing's package: v0 is Guava's
// private Ints.indexOf(array, target, start, end), which util/intarray/IntArrayView calls.
package com.android.billingclient.api;

public final class w_2 {
    private w_2() {}

    public static int v0(int[] array, int target, int start, int end) {
        return -1;
    }
}
