/*
 * Runs one Md_AppStateMachine, made by Koin, for as long as the service lives. Start commands
 * become machine events, and the machine's effects come back on the main thread, where they are
 * republished on serviceMessages and mirrored into notifications. Slot NOTIFICATION_START_STOP
 * holds either the start or the stop notification, posted either normally or as the foreground
 * notification; slot NOTIFICATION_ERROR holds the error notification. Once exit() begins, commands
 * are ignored and notifications no longer change, until the machine has been destroyed and the
 * service stops. If the service is destroyed any other way, onDestroy destroys the machine itself,
 * with a bounded wait.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.AppError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FatalError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FixableError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Effect
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Event
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Runs the web mirroring: takes Md_IntentActions, drives the state machine, tells the screens
 * through serviceMessages, and keeps the notification: "start" (Start, Exit) while idle, "stop"
 * (Stop, Exit) while streaming, as a foreground service of type mediaProjection, and an error
 * notification while an error stands. Exit removes them and stops the service.
 */
class Md_AppService : Service() {

    companion object {
        private const val TAG = "Md_AppService"
        /**
         * The start and the stop notification share this id, so posting one replaces the other,
         * and startForeground with this id takes over the shown notification instead of adding a
         * second one.
         */
        private const val NOTIFICATION_START_STOP = 10
        private const val NOTIFICATION_ERROR = 11

        /**
         * tryEmit never suspends. With no collector a message is dropped; with collectors it waits
         * in up to 64 buffer slots, and past that tryEmit returns false and the message is lost.
         * There is no replay, so a screen that starts collecting gets only messages emitted
         * afterwards.
         */
        private val serviceMessageFlow = MutableSharedFlow<Md_ServiceMessage>(extraBufferCapacity = 64)

        /** Messages for the screens; collected by Md_PermissionActivity and Md_StreamFragment. */
        val serviceMessages: SharedFlow<Md_ServiceMessage> = serviceMessageFlow

        fun getAppServiceIntent(context: Context): Intent =
            Intent(context.applicationContext, Md_AppService::class.java)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread; exit() destroys the machine in it, and onDestroy cancels it.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var notificationManager: NotificationManager
    private var appStateMachine: Md_AppStateMachine? = null
    /**
     * True while the service is in the foreground with the NOTIFICATION_START_STOP notification;
     * only startForegroundWith sets it.
     */
    private var isForeground = false
    /**
     * Set once by exit(); from then on commands are dropped and effects no longer touch the
     * notifications while the machine shuts down.
     */
    private var isExiting = false
    /**
     * The last state handled, so notifications are rebuilt only when a new state is not equal to
     * it.
     */
    private var lastState: Md_ServiceMessage.ServiceState? = null
    /**
     * Stay empty below API 26, where NotificationCompat ignores the channel id.
     */
    private var startStopChannelId = ""
    private var errorChannelId = ""

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one that already exists only updates it, so
        // this runs on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.deleteLegacyChannel(notificationManager)
            val startStopChannel = NotificationChannels.createStartStopChannel()
            NotificationChannels.disableSound(startStopChannel)
            NotificationChannels.disableVibration(startStopChannel)
            NotificationChannels.disableLights(startStopChannel)
            notificationManager.createNotificationChannel(startStopChannel)
            startStopChannelId = startStopChannel.id
            val errorChannel = NotificationChannels.createErrorChannel()
            notificationManager.createNotificationChannel(errorChannel)
            errorChannelId = errorChannel.id
        }
        // The machine calls back on its own thread; effects are handled on the main thread.
        val effectCallback: (Effect) -> Unit = { effect -> mainHandler.post { onEffect(effect) } }
        // The callback is passed to the machine as its parameter; the field stays set until exit()
        // or onDestroy clears it.
        appStateMachine = GlobalContext.get().get<Md_AppStateMachine> { parametersOf(effectCallback) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentAction = Md_IntentAction.fromIntent(intent)
        Log.d(TAG, "onStartCommand: $intentAction")
        val stateMachine = appStateMachine
        // A missing or unknown action is ignored, as is every command once the machine is gone or
        // exit has begun.
        if (intentAction == null || stateMachine == null || isExiting) return START_NOT_STICKY
        when (intentAction) {
            Md_IntentAction.GetServiceState -> stateMachine.sendEvent(Event.RequestPublicState)
            Md_IntentAction.StartStream -> stateMachine.sendEvent(Event.StartStream)
            Md_IntentAction.StopStream -> stateMachine.sendEvent(Event.StopStream)
            Md_IntentAction.RecoverError -> stateMachine.sendEvent(Event.RecoverError)
            Md_IntentAction.CastPermissionsDenied -> stateMachine.sendEvent(Event.CastPermissionsDenied)
            is Md_IntentAction.CastIntent -> {
                // From API 29 a media projection may only be made in a foreground service of
                // type mediaProjection, and from API 34 only after the permission was given.
                startForegroundWith(buildStartStopNotification(isStreaming = true))
                // Sent only after startForegroundWith has returned, so the projection is made
                // while the service is already in the foreground.
                stateMachine.sendEvent(Event.StartProjection(intentAction.intent))
            }
            Md_IntentAction.Exit -> exit(stateMachine)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        appStateMachine?.let { stateMachine ->
            // Not ended through Exit: the server must be closed before the process goes on.
            appStateMachine = null
            // This runs on the main thread, so the wait is capped at 3 s; withTimeoutOrNull stops
            // waiting for a destroy that has not finished by then.
            runBlocking { withTimeoutOrNull(3000L) { stateMachine.destroy() } }
        }
        removeNotifications()
        serviceScope.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun exit(stateMachine: Md_AppStateMachine) {
        // Set first, so commands arriving while the machine shuts down are dropped.
        isExiting = true
        // Queued ahead of destroy(), which closes the channel and then waits until every queued
        // event, this one included, has been processed.
        stateMachine.sendEvent(Event.StopStream)
        // destroy() suspends until the event loop ends. The notifications are removed only after
        // that, and stopSelf comes last, so onDestroy then finds appStateMachine null and does not
        // destroy again.
        serviceScope.launch {
            stateMachine.destroy()
            appStateMachine = null
            removeNotifications()
            stopSelf()
        }
    }

    private fun onEffect(effect: Effect) {
        when (effect) {
            is Effect.PublicState -> {
                val state = Md_ServiceMessage.ServiceState(
                    effect.isStreaming, effect.isBusy, effect.isWaitingForPermission,
                    effect.netInterfaces, effect.appError
                )
                // Every state goes to the screens, changed or not, so a repeated state such as a
                // RequestPublicState reply still reaches them; only notification updates are
                // filtered.
                serviceMessageFlow.tryEmit(state)
                if (!isExiting && state != lastState) updateNotifications(state)
                lastState = state
            }
            is Effect.Statistic.Clients -> serviceMessageFlow.tryEmit(Md_ServiceMessage.Clients(effect.clients))
            is Effect.Statistic.Traffic ->
                serviceMessageFlow.tryEmit(Md_ServiceMessage.TrafficHistory(effect.traffic))
            // Only logged; the new addresses arrive in the PublicState the machine sends right
            // after this effect.
            Effect.ConnectionChanged -> Log.i(TAG, "Connection changed")
        }
    }

    private fun updateNotifications(state: Md_ServiceMessage.ServiceState) {
        // While streaming, the stop notification is the foreground notification; calling
        // startForeground again only replaces it.
        if (state.isStreaming) {
            startForegroundWith(buildStartStopNotification(isStreaming = true))
        } else {
            // Foreground is kept while waiting for permission. After a CastIntent the service is
            // already in the foreground, but isStreaming only becomes true once StartProjection is
            // processed. Example: a network change handled in between reports isStreaming false
            // and isWaitingForPermission true, and dropping the foreground there would leave the
            // projection without a foreground service.
            if (isForeground && !state.isWaitingForPermission) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                isForeground = false
            }
            // When not in the foreground, the start notification is posted as a plain notification
            // in the same slot. When still in the foreground (waiting for permission), the stop
            // notification from the CastIntent stays.
            if (!isForeground) {
                notificationManager.notify(NOTIFICATION_START_STOP, buildStartStopNotification(isStreaming = false))
            }
        }
        val appError = state.appError
        // The error notification follows appError: it is cancelled when there is none and
        // re-posted with the current text otherwise.
        if (appError == null) {
            notificationManager.cancel(NOTIFICATION_ERROR)
        } else {
            notificationManager.notify(NOTIFICATION_ERROR, buildErrorNotification(appError))
        }
    }

    private fun startForegroundWith(notification: android.app.Notification) {
        // From API 29 the foreground type must be given and must be mediaProjection for a capture;
        // older versions take no type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_START_STOP, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_START_STOP, notification)
        }
        isForeground = true
    }

    /**
     * The foreground is left first, with STOP_FOREGROUND_REMOVE; the cancel calls then clear the
     * slot if it was a plain notification, and the error notification too.
     */
    private fun removeNotifications() {
        if (isForeground) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            isForeground = false
        }
        notificationManager.cancel(NOTIFICATION_START_STOP)
        notificationManager.cancel(NOTIFICATION_ERROR)
    }

    private fun buildStartStopNotification(isStreaming: Boolean): android.app.Notification {
        // Common to both states: tapping opens the app, the notification is ongoing, and
        // re-posting into the slot does not alert again.
        val builder = NotificationCompat.Builder(this, startStopChannelId)
            .setSmallIcon(R.drawable.ic_icon)
            .setContentIntent(activityPendingIntent(0, Md_WebMirroringactivity.getAppActivityIntent(this)))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // The actions use separate request codes (1 stop, 2 start, 3 exit, 0 tap), so pending
        // intents of one kind are kept apart instead of overwriting each other under
        // FLAG_UPDATE_CURRENT.
        if (isStreaming) {
            builder.setContentTitle(getString(R.string.notification_stream))
                .setContentText(getString(R.string.notification_press_stop))
                .addAction(0, getString(R.string.notification_stop), servicePendingIntent(1, Md_IntentAction.StopStream))
        } else {
            // Start goes through the activity, which can show the capture permission dialog.
            builder.setContentTitle(getString(R.string.notification_ready_to_stream))
                .setContentText(getString(R.string.notification_press_start))
                .addAction(
                    0, getString(R.string.notification_start),
                    activityPendingIntent(2, Md_IntentAction.StartStream.toAppActivityIntent(this))
                )
        }
        // Exit uses request code 3 here and in the error notification, so both share one
        // PendingIntent.
        builder.addAction(0, getString(R.string.notification_exit), servicePendingIntent(3, Md_IntentAction.Exit))
        return builder.build()
    }

    private fun buildErrorNotification(appError: AppError): android.app.Notification =
        NotificationCompat.Builder(this, errorChannelId)
            .setSmallIcon(R.drawable.ic_icon)
            .setContentTitle(getString(R.string.error_title))
            .setContentText(getString(errorMessageOf(appError)))
            .setContentIntent(activityPendingIntent(0, Md_WebMirroringactivity.getAppActivityIntent(this)))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .addAction(0, getString(R.string.notification_exit), servicePendingIntent(3, Md_IntentAction.Exit))
            .build()

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from outside an activity; a mutability
     * flag is required from API 31, and FLAG_IMMUTABLE keeps senders from changing the intent.
     */
    private fun activityPendingIntent(requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            this, requestCode, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun servicePendingIntent(requestCode: Int, intentAction: Md_IntentAction): PendingIntent =
        PendingIntent.getService(
            this, requestCode, intentAction.toAppServiceIntent(this),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}

/** The error_* / permission_activity_* text for an error, shared by the notification and dialogs. */
fun errorMessageOf(appError: AppError): Int = when (appError) {
    // Only these four errors have their own text; every other AppError gets the generic
    // unknown-error text.
    FixableError.AddressInUseException -> R.string.error_port_in_use
    FixableError.AddressNotFoundException -> R.string.error_ip_address_not_found
    FixableError.CastSecurityException -> R.string.error_invalid_media_projection
    FatalError.BitmapFormatException -> R.string.error_wrong_image_format
    else -> R.string.permission_activity_error_unknown
}
