// Stand-in for the OneSignal push SDK's entry point: no network, no push; lets the app's code run.
package com.onesignal;

import android.content.Context;

import com.onesignal.notifications.INotificationsManager;

public final class OneSignal {
    private OneSignal() {}

    /** Kotlin callers write OneSignal.Notifications, as with the real SDK. */
    public static final INotificationsManager Notifications = fallbackToSettings -> false;

    public static void initWithContext(Context context, String appId) {}
}
