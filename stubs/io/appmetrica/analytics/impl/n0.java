// Stand-in for the AppMetrica SDK's internal class impl.n0: only the deferred task (member a)
// that CallbackDispatcher runs; no reporting, so it does nothing.
package io.appmetrica.analytics.impl;

public final class n0 {
    private n0() {}

    public void a(q4 value) {}
}
