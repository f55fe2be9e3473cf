// Stand-in for the Vungle (Liftoff) ads SDK's VungleInitializer: only the two deferred callbacks
// (compiled lambda bodies, static members d and a) that CallbackDispatcher runs, and the init body c
// that app/dispatch/CallbackDispatchRunnable runs; no network.
package com.vungle.ads.internal;

import android.content.Context;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

import kotlin.Lazy;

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

    /** Init body: does nothing here. */
    public static void c(Context context, String appId, VungleInitializer initializer, InitializationListener listener, Lazy platform) {}
}
