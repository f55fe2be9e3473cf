// Stand-in for the AppMetrica SDK's internal class impl.xb: only the deferred task (static member
// a) that CallbackDispatcher runs; no reporting, so it does nothing.
package io.appmetrica.analytics.impl;

public final class xb {
    private xb() {}

    public static void a(xb target, T value) {}
}
