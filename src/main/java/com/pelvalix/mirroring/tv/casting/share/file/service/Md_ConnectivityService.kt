/*
 * Runs as a started service that posts a foreground notification on creation and, on each start
 * command, listens to the system MediaRouter for live-video route events. Every event only shows a
 * short toast naming the event. One callback is kept in a field, so each new start first
 * unregisters the previous one before adding a fresh one. onDestroy unregisters it and clears the
 * field, so the router stops calling into the service once it is gone.
 */
package com.pelvalix.mirroring.tv.casting.share.file.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.MediaRouter
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.NotificationChannels
import com.pelvalix.mirroring.tv.casting.share.file.utils.Md_CCroute

class Md_ConnectivityService  : Service() {

    /**
     * Currently registered router callback, or null when none is registered; needed so it can be
     * removed before re-registering and on destroy.
     */
    private var routeCallback: Md_CCroute? = null


    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so this step is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannels.createListenerChannel())
        }
        // Below API 26 no notification is built and startForeground is never called, so the
        // service runs without foreground status there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = NotificationChannels.setListenerChannelId(
                NotificationChannels.createListenerNotificationBuilder(
                    this
                ).setSmallIcon(AppResources.drawable.ic_icon).setContentTitle(
                    getString(
                        AppResources.string.app_name
                    )
                ).setContentText("Listening For new device")
            ).build()
            startForeground(666, notification)
        }

    }


fun executeListener() {
    // The callback is registered with the system MediaRouter for live video routes.
    val mediaRouter = getSystemService(MEDIA_ROUTER_SERVICE) as MediaRouter
    // This method runs on every start command; removing the old callback first keeps exactly one
    // registered, otherwise repeated starts would stack callbacks and show duplicate toasts.
    routeCallback?.let { mediaRouter.removeCallback(it) }
    // None of the overrides reads the route, group or type arguments.
    val callback = object : Md_CCroute() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteAdded", Toast.LENGTH_SHORT).show()
        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteRemoved", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteChanged", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onRouteGrouped(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            group: MediaRouter.RouteGroup,
            index: Int
        ) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteGrouped", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onRouteUngrouped(router: MediaRouter, route: MediaRouter.RouteInfo, group: MediaRouter.RouteGroup) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteUngrouped", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onRouteVolumeChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            Toast.makeText(
                this@Md_ConnectivityService,
                "onRouteVolumeChanged",
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onRouteSelected(router: MediaRouter, type: Int, info: MediaRouter.RouteInfo) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteSelected", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onRouteUnselected(router: MediaRouter, type: Int, info: MediaRouter.RouteInfo) {
            Toast.makeText(this@Md_ConnectivityService, "onRouteUnselected", Toast.LENGTH_SHORT)
                .show()
        }
    }
    // Stored so the next call and onDestroy can find and unregister this callback.
    routeCallback = callback
    mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, callback)
}

    override fun onDestroy() {
        // Only a callback that was actually registered is removed; with no start command since
        // creation the field is still null.
        routeCallback?.let {
            (getSystemService(MEDIA_ROUTER_SERVICE) as MediaRouter).removeCallback(it)
        }
        routeCallback = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start, including repeated ones, replaces the listener.
        executeListener()
        return super.onStartCommand(intent, flags, startId)

    }
}
