/*
 * Creates and adjusts notification channels and a few related platform objects through static
 * one-line wrappers, which keeps channel ids and importance levels in one place. Sound, lights and
 * vibration settings only count if they are applied before the channel is registered with
 * NotificationManager, because the system ignores later changes to an existing channel. The
 * "listener" id is written out in three methods and must stay identical in all of them.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.pelvalix.mirroring.tv.casting.share.file.activities.TransparentActivity;

public abstract class NotificationChannels {

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
    public static NotificationChannel createFallbackChannel() {
        // Default importance makes sound but does not pop up as a heads-up notification.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static void setChannelSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }

    public static NotificationChannel createStartStopChannel() {
        // The id, leading space included, must match character for character wherever
        // notifications name this channel.
        return new NotificationChannel(" com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.NOTIFICATION_CHANNEL_START_STOP", "Start/Stop notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // A null sound URI makes the channel silent.
        notificationChannel.setSound(null, null);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }


    public static NotificationChannel createErrorChannel() {
        // High importance permits heads-up display, unlike the start/stop channel.
        return new NotificationChannel(" com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.NOTIFICATION_CHANNEL_ERROR", "Error notifications", NotificationManager.IMPORTANCE_HIGH);
    }



    public static NotificationChannel createListenerChannel() {
        return new NotificationChannel("listener", "listener", NotificationManager.IMPORTANCE_HIGH);
    }
    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void registerReceiverExported(TransparentActivity transparentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver.
        transparentActivity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
    public static NotificationChannel createRestoredChannel() {
        // Low importance shows notifications without sound.
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }
    public static void deleteLegacyChannel(NotificationManager notificationManager) {
        // Deletion only hits a channel created with exactly this id.
        notificationManager.deleteNotificationChannel(" com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.service.NOTIFICATION_CHANNEL_01");
    }
    public static Notification.Builder setListenerChannelId(Notification.Builder builder) {
        return builder.setChannelId("listener");
    }

    public static Notification.Builder createListenerNotificationBuilder(Context context) {
        // Binds the new builder to the listener channel at construction, as setListenerChannelId
        // does for an existing builder.
        return new Notification.Builder(context, "listener");
    }


}
