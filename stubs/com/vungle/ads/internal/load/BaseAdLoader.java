// Stand-in for the Vungle (Liftoff) ads SDK's BaseAdLoader: only the deferred callback (static
// member a) that CallbackDispatcher runs; the stand-in loads nothing, so it does nothing.
package com.vungle.ads.internal.load;

public abstract class BaseAdLoader {
    public static void a(BaseAdLoader loader, AdLoaderCallback callback) {}
}
