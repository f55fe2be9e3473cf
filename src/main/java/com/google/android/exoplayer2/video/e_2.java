/*
 * Runnable that holds an event dispatcher and decoder counters and, on run(), passes both to
 * EventDispatcher.c for selector 0 or to EventDispatcher.g for any other selector.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class e_2 implements Runnable {
    // Selects which dispatcher call run() makes.
    public final int n;
    public final VideoRendererEventListener.EventDispatcher t;
    public final DecoderCounters u;

    /**
     * Only references are stored, so run() hands the dispatcher the same counters object,
     * including any changes made to it before run() executes.
     */
    public e_2(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int selector) {
        this.n = selector;
        this.t = eventDispatcher;
        this.u = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.n;
        DecoderCounters decoderCounters = this.u;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.t;
        switch (selector) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(eventDispatcher, decoderCounters);
                return;
        }
    }
}
