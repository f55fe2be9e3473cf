package com.pelvalix.mirroring.tv.casting.share.file.activities

import push.OneSignalHolder
import com.onesignal.internal.OneSignalImp

private suspend fun requestNotificationPermission() {
    // Throws ClassCastException if the held instance is not a OneSignalImp.
    val args = (OneSignalHolder.instance.value as OneSignalImp)

    args.getNotifications().requestPermission(true)

}
