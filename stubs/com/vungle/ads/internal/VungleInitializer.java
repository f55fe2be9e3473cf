// Stand-in for the Vungle (Liftoff) ads SDK's VungleInitializer: only the two deferred callbacks
// (compiled lambda bodies, static members d and a) that CallbackDispatcher runs; no network.
package com.vungle.ads.internal;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleInitializer {
    private VungleInitializer() {}

    /** Init-success callback: tells the listener. */
    public static void d(VungleInitializer initializer, InitializationListener listener) {
        if (listener != null) listener.onSuccess();
    }

    /** Init-error callback: tells the listener. */
    public static void a(InitializationListener listener, VungleError error) {
        if (listener != null) listener.onError(error);
    }
}
