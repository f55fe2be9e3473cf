// Stand-in for the AppMetrica SDK's internal class impl.B0: only the deferred plugin-error report
// (static member a) that CallbackDispatcher runs; no reporting, so it does nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class B0 {
    private B0() {}

    public static void a(B0 reporter, PluginErrorDetails details) {}
}
