/*
 * Comparator over SlidingPercentile samples, where the constructor's selector chooses
 * SlidingPercentile.a for 0 and SlidingPercentile.b for any other value.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Comparator;

public final class o_2 implements Comparator {

    // Selects which comparison this instance performs.
    public final int n;

    public o_2(int n) {
        this.n = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        int selector = this.n;
        // Both casts run before the switch, so a non-Sample argument throws ClassCastException
        // whatever the selector is.
        SlidingPercentile.Sample sample = (SlidingPercentile.Sample) obj;
        SlidingPercentile.Sample sample2 = (SlidingPercentile.Sample) other;
        switch (selector) {
            case 0:
                return SlidingPercentile.a(sample, sample2);
            default:
                return SlidingPercentile.b(sample, sample2);
        }
    }
}
