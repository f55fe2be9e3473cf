/*
 * Checks that Md_ConnectivityService, started as a foreground service, posts its notification with
 * id 666 on the "listener" channel, with the text "Listening For new device" and the app name as
 * title, and that it creates that channel.
 */
package com.pelvalix.mirroring.tv.casting.share.file.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.pelvalix.mirroring.tv.casting.share.file.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Md_ConnectivityServiceTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    // Started as a foreground service, it posts "Listening For new device" on the listener channel.
    @Test
    fun startedItPostsItsListeningNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric only records this request, so the recorded intent is read back and used to
        // build the service, which then gets the same intent in onStartCommand.
        app.startForegroundService(Intent(app, Md_ConnectivityService::class.java))
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(Md_ConnectivityService::class.java, intent).create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(666, shadowOf(service).lastForegroundNotificationId)
        assertEquals("listener", notification.channelId)
        assertEquals("Listening For new device", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        // The channel must exist in NotificationManager, not only be named in the notification.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("listener"))
    }
}
