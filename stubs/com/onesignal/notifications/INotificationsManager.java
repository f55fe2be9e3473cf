// Stand-in for the OneSignal push SDK's INotificationsManager: only the permission request.
package com.onesignal.notifications;

public interface INotificationsManager {
    /** The stand-in shows no prompt and answers false (permission not granted). */
    boolean requestPermission(boolean fallbackToSettings);
}
