// Stand-in for the TopOn (AnyThink) ad SDK's ATSDK: no network; lets the app's code run.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {}

    public static void setNetworkLogDebug(boolean debug) {}

    public static void integrationChecking(Context context) {}

    public static void setPersonalizedAdStatus(int status) {}
}
