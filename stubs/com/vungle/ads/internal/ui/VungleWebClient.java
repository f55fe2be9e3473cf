// Stand-in for the Vungle (Liftoff) ads SDK's VungleWebClient: only the deferred task (static
// member b) that CallbackDispatcher runs; the stand-in shows no ads, so it does nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public final class VungleWebClient {
    private VungleWebClient() {}

    public static void b(VungleWebClient client, WebView webView) {}
}
