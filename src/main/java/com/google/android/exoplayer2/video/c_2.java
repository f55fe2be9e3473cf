/*
 * Eleven static methods, one for each video renderer event, each take a VideoRendererEventListener
 * plus that event's arguments and do nothing with them. Calling any of them never reaches the
 * listener, so an event routed through these helpers has no effect.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public abstract class c_2 {

    /**
     * Every body is empty, so any arguments, null included, are accepted and ignored without
     * error.
     */
    public static void a(final VideoRendererEventListener videoRendererEventListener, final int count, final long time) {
    }

    public static void b(final VideoRendererEventListener videoRendererEventListener, final Object output, final long time) {
    }

    public static void c(final VideoRendererEventListener videoRendererEventListener, final Exception exception) {
    }

    public static void d(final VideoRendererEventListener videoRendererEventListener, final String name, final long time, final long duration) {
    }

    public static void e(final VideoRendererEventListener videoRendererEventListener, final String name) {
    }

    public static void f(final VideoRendererEventListener videoRendererEventListener, final DecoderCounters decoderCounters) {
    }

    public static void g(final VideoRendererEventListener videoRendererEventListener, final DecoderCounters decoderCounters) {
    }

    /**
     * The argument order here is time then count, the reverse of a().
     */
    public static void h(final VideoRendererEventListener videoRendererEventListener, final long time, final int count) {
    }

    public static void i(final VideoRendererEventListener videoRendererEventListener, final Format format) {
    }

    public static void j(final VideoRendererEventListener videoRendererEventListener, final Format format, final DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void k(final VideoRendererEventListener videoRendererEventListener, final VideoSize videoSize) {
    }

}
