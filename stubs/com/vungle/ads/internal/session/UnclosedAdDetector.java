// Stand-in for the Vungle (Liftoff) ads SDK's UnclosedAdDetector: only the deferred task (static
// member c) that CallbackDispatcher runs; the stand-in tracks no ads, so it does nothing.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    private UnclosedAdDetector() {}

    public static void c(UnclosedAdDetector detector, String adId) {}
}
