// Stand-in for the Vungle (Liftoff) ads SDK's AndroidPlatform: only the deferred user-agent
// lookup (static member a) that CallbackDispatcher runs; it answers null (no user agent).
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public final class AndroidPlatform {
    private AndroidPlatform() {}

    public static void a(AndroidPlatform platform, Consumer<String> consumer) {
        if (consumer != null) consumer.accept(null);
    }
}
