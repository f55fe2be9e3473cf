// Stand-in for h2_2$b_2$a, an obfuscated InMobi SDK class (com.inmobi.media): the static body that
// app/dispatch/CallbackDispatchRunnable runs. InMobi is not served.
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public final class h2_2$b_2$a {
    public static void a(h2_2$b_2$a task, f2_2 request, Handler handler, h2_2.b_2 listener, WebView webView) {}
}
