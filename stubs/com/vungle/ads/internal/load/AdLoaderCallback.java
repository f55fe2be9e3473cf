// Stand-in for the Vungle (Liftoff) ads SDK's internal AdLoaderCallback; no members are called.
package com.vungle.ads.internal.load;

public interface AdLoaderCallback {
}
