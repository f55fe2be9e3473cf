/*
 * Runnable that captures a target, an int and a long at construction and, on run(), passes them to
 * one of three static calls chosen by the selector. Selectors 0 and 1 forward to EventDispatcher
 * methods in the order count, value, dispatcher. Any other selector casts the target to v6_2 and
 * passes the value before the count to f7_2.a_2.b.
 */
package com.google.android.exoplayer2.video;

import com.inmobi.media.f7_2;
import com.inmobi.media.v6_2;

public final class d_2 implements Runnable {
    
    // Selects which call run() makes.
    public final int n;
    public final Object t;
    public final int v;
    public final long u;

    /**
     * This constructor always sets the selector to 0, so run() calls EventDispatcher.a.
     */
    public d_2(int count, long value, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.n = 0;
        this.t = eventDispatcher;
        this.v = count;
        this.u = value;
    }

    @Override
    public final void run() {
        int selector = this.n;
        int count = this.v;
        long value = this.u;
        Object target = this.t;
        switch (selector) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(count, value, (VideoRendererEventListener.EventDispatcher) target);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.e(count, value, (VideoRendererEventListener.EventDispatcher) target);
                return;
            default:
                f7_2.a_2.b((v6_2) target, value, count);
                return;
        }
    }

    /**
     * General form: the selector is the third argument, and the target must match the type that
     * selector casts it to.
     */
    public d_2(Object target, int count, int selector, long value) {
        this.n = selector;
        this.t = target;
        this.u = value;
        this.v = count;
    }
}
