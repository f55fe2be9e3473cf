// Stand-in for the AppMetrica SDK's internal class impl.u0: only the deferred task (static member
// a) that CallbackDispatcher runs; no reporting, so it does nothing.
package io.appmetrica.analytics.impl;

import android.content.Context;

public final class u0 {
    private u0() {}

    public static void a(u0 target, Context context) {}
}
