/*
 * Suspends while OneSignal asks the user for notification permission.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import com.onesignal.OneSignal

private suspend fun requestNotificationPermission() {
    OneSignal.Notifications.requestPermission(true)

}
