// Stand-in for the Vungle (Liftoff) ads SDK's FilePreferences: only the deferred write (static
// member a) that CallbackDispatcher runs; the stand-in keeps nothing, so it does nothing.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;

public final class FilePreferences {
    private FilePreferences() {}

    public static void a(FilePreferences preferences, Serializable values) {}
}
