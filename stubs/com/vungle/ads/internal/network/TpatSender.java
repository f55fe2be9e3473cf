// Stand-in for the Vungle (Liftoff) ads SDK's TpatSender (tracking pings): only the deferred
// task (static member a) that CallbackDispatcher runs; no network, so it does nothing.
package com.vungle.ads.internal.network;

public final class TpatSender {
    private TpatSender() {}

    public static void a(TpatSender sender, String url) {}
}
