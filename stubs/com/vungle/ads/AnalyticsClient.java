// Stand-in for the Vungle (Liftoff) ads SDK's AnalyticsClient: only the static error-log body that
// app/dispatch/CallbackDispatchRunnable runs; no network.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

public final class AnalyticsClient {
    public static void a(Sdk.SDKError.Reason reason, String message, String placementId, String creativeId, String eventId) {}
}
