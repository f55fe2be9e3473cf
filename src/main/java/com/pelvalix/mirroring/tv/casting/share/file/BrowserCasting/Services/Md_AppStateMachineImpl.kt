/*
 * Implements Md_AppStateMachine on one private thread. sendEvent can be called from any thread and
 * only queues an event; a single loop processes the queue in order, so the state fields need no
 * locks. The frame source, network callback, statistics job and delayed sends feed back in through
 * internal events. Frames are encoded to JPEG on the frame source's thread and go straight to the
 * HTTP server, which is why those fields are volatile. destroy() must be the last call: it drains
 * the queue, stops any stream and shuts down the thread.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.AppError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FatalError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FixableError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Effect
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine.Event
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_NetInterface
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_TrafficPoint
import com.pelvalix.mirroring.tv.casting.share.file.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.BindException
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.concurrent.Executors

/**
 * Streams the screen to browsers: StartStream opens the HTTP server and waits for the capture
 * permission, StartProjection starts the frames, StopStream (or CastPermissionsDenied) closes both.
 * Events run one at a time on the machine's own thread; every change is reported through onEffect
 * (called on that thread) as a PublicState.
 */
class Md_AppStateMachineImpl(
    private val context: Context,
    private val onEffect: (Effect) -> Unit,
    private val httpPort: Int = DEFAULT_HTTP_PORT,
    private val frameSourceFactory: (Intent) -> Md_FrameSource = { intent -> createFrameSource(context, intent) }
) : Md_AppStateMachine {

    /** Events only the machine sends itself. */
    private sealed class InternalEvent : Event() {
        object DiscoverAddress : InternalEvent()
        /**
         * Sent once per projection, when its first frame has been encoded; clears isBusy.
         */
        object FirstFrame : InternalEvent()
        /**
         * Sent when the system ends the capture; it is handled like StopStream.
         */
        object CaptureStopped : InternalEvent()
        class ComponentError(val appError: AppError) : InternalEvent()
    }

    // One daemon thread runs the event loop, the statistics job and delayed sends, so they all
    // share the fields below without locks.
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "Md_AppStateMachine").apply { isDaemon = true } }
        .asCoroutineDispatcher()
    // Handles failures in coroutines of this scope that nothing else catches and turns them into a
    // fatal error event; SupervisorJob keeps one failure from cancelling the others.
    private val scope = CoroutineScope(SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "Coroutine failed", throwable)
        sendEvent(InternalEvent.ComponentError(FatalError.CoroutineException))
    })
    // The channel is unlimited, so trySend never waits and fails only once the channel is closed.
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    @Volatile private var isDestroyed = false

    // Read and written on the machine's thread only.
    private var isStreaming = false
    private var isBusy = false
    private var isWaitingForPermission = false
    private var netInterfaces: List<Md_NetInterface> = emptyList()
    private var appError: AppError? = null
    private var frameSource: Md_FrameSource? = null
    private var statisticJob: Job? = null
    // One point per second of sent bytes, at most TRAFFIC_HISTORY_SIZE of them; only code on the
    // machine's thread touches it.
    private val trafficHistory = ArrayDeque<Md_TrafficPoint>()

    // Read by the frame source's thread.
    @Volatile private var httpServer: Md_HttpServer? = null
    @Volatile private var hasFirstFrame = false
    @Volatile private var lastFrameTime = 0L

    // Runs on the frame source's thread, so it reads only volatile fields and reaches the machine
    // only through events.
    private val frameListener = object : Md_FrameSource.Listener {
        override fun onFrame(bitmap: Bitmap) {
            // No server means not started yet or already stopped; the frame is dropped.
            val server = httpServer ?: return
            val now = SystemClock.uptimeMillis()
            // At most one frame per 50 ms (20 per second); closer frames are dropped before
            // encoding. Example: if the last kept frame was at 1000 ms, a frame at 1030 is dropped
            // and one at 1050 is kept and becomes the new mark.
            if (now - lastFrameTime < MIN_FRAME_INTERVAL_MILLIS) return
            lastFrameTime = now
            // The bitmap is valid only during this call, so it is encoded here and now.
            val jpeg = ByteArrayOutputStream()
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)) {
                sendEvent(InternalEvent.ComponentError(FatalError.BitmapFormatException))
                return
            }
            server.putFrame(jpeg.toByteArray())
            // startProjection resets hasFirstFrame, so FirstFrame is sent once per projection.
            if (!hasFirstFrame) {
                hasFirstFrame = true
                sendEvent(InternalEvent.FirstFrame)
            }
        }

        override fun onError(error: AppError) = sendEvent(InternalEvent.ComponentError(error))

        override fun onStopped() = sendEvent(InternalEvent.CaptureStopped)
    }

    // Callbacks arrive on the main looper and only queue DiscoverAddress; the scan itself runs on
    // the machine's thread.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = sendEvent(InternalEvent.DiscoverAddress)
        override fun onLost(network: Network) = sendEvent(InternalEvent.DiscoverAddress)
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) =
            sendEvent(InternalEvent.DiscoverAddress)
    }
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val eventLoop: Job = scope.launch {
        // Ends once destroy() has closed the channel and the remaining events have been drained.
        // An exception from one event stops the stream and sets a fatal error, and the loop then
        // goes on with the next event.
        for (event in eventChannel) {
            try {
                process(event)
            } catch (e: Exception) {
                Log.e(TAG, "Event $event failed", e)
                stopStream()
                appError = FatalError.CoroutineException
                emitState()
            }
        }
        // After the last event, anything still open (capture, statistics job, server) is closed.
        stopStream()
    }

    init {
        try {
            // If registering fails, for example without the network-state permission, address
            // changes are not followed; addresses are still read on RequestPublicState and
            // StartStream.
            connectivityManager?.registerDefaultNetworkCallback(networkCallback, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            Log.w(TAG, "No network callback: $e")
        }
    }

    override fun sendEvent(event: Event, timeout: Long) {
        if (timeout > 0) {
            // The delayed send runs in the machine's scope, so destroy() cancels any send still
            // waiting.
            scope.launch {
                delay(timeout)
                sendEvent(event)
            }
            return
        }
        // This can only fail on a closed channel. After destroy() that stays silent; otherwise a
        // fatal state goes straight to onEffect on the caller's thread.
        if (eventChannel.trySend(event).isFailure && !isDestroyed) {
            Log.e(TAG, "Event $event lost")
            onEffect(Effect.PublicState(false, false, false, emptyList(), FatalError.ChannelException))
        }
    }

    fun sendEvent(event: Event) = sendEvent(event, 0L)

    // Order matters. isDestroyed is set first so late sends stay silent, and the callback is
    // removed so no more DiscoverAddress events come. The channel is then closed and the loop
    // joined, so queued events such as a StopStream still run and the stream is stopped; only
    // after that are the scope and the thread shut. A second call returns at once.
    override suspend fun destroy() {
        if (isDestroyed) return
        isDestroyed = true
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Log.w(TAG, "unregisterNetworkCallback: $e")
        }
        eventChannel.close()
        eventLoop.join()
        scope.cancel()
        dispatcher.close()
    }

    private fun process(event: Event) {
        Log.d(TAG, "process: $event")
        // Every known event ends with emitState, except DiscoverAddress when the list is
        // unchanged; unknown events are only logged.
        when (event) {
            Event.RequestPublicState -> {
                discoverAddresses()
                emitState()
                emitStatistic()
            }
            InternalEvent.DiscoverAddress -> if (discoverAddresses()) {
                onEffect(Effect.ConnectionChanged)
                emitState()
            }
            Event.RecoverError -> {
                if (appError is FixableError) appError = null
                emitState()
            }
            Event.StartStream -> {
                startStream()
                emitState()
            }
            Event.CastPermissionsDenied -> {
                // A denial matters only while permission is pending; once a stream is running it
                // goes on.
                if (isWaitingForPermission) stopStream()
                emitState()
            }
            is Event.StartProjection -> {
                startProjection(event.intent)
                emitState()
            }
            Event.StopStream, InternalEvent.CaptureStopped -> {
                stopStream()
                emitState()
            }
            InternalEvent.FirstFrame -> {
                isBusy = false
                emitState()
            }
            is InternalEvent.ComponentError -> {
                stopStream()
                appError = event.appError
                emitState()
            }
            else -> Log.w(TAG, "Unknown event: $event")
        }
    }

    private fun startStream() {
        // A fixable error is cleared by trying again; a fatal one needs the service restarted.
        if (appError is FatalError || isStreaming || isWaitingForPermission) return
        appError = null
        discoverAddresses()
        if (netInterfaces.isEmpty()) {
            appError = FixableError.AddressNotFoundException
            return
        }
        val server = Md_HttpServer(httpPort, context.getString(R.string.app_name))
        try {
            server.start()
        } catch (e: BindException) {
            Log.w(TAG, "Port $httpPort: $e")
            appError = FixableError.AddressInUseException
            return
        } catch (e: IOException) {
            Log.e(TAG, "HTTP server failed", e)
            appError = FatalError.HttpServerException
            return
        }
        httpServer = server
        trafficHistory.clear()
        // Every second the job records the bytes sent since the previous second and keeps the last
        // 30 points. Example: when a 31st point is added, the oldest is removed. It starts before
        // permission is given, so early clients are counted.
        statisticJob = scope.launch {
            while (isActive) {
                delay(1000L)
                trafficHistory.addLast(Md_TrafficPoint(System.currentTimeMillis(), server.takeSentBytes()))
                while (trafficHistory.size > TRAFFIC_HISTORY_SIZE) trafficHistory.removeFirst()
                emitStatistic()
            }
        }
        isWaitingForPermission = true
    }

    private fun startProjection(intent: Intent) {
        // A projection result with no pending StartStream (after a stop or a denial) is ignored.
        if (!isWaitingForPermission) return
        isWaitingForPermission = false
        // Only a SecurityException becomes a fixable error; any other exception from the factory
        // reaches the event loop's catch and becomes fatal.
        val source = try {
            frameSourceFactory(intent)
        } catch (e: SecurityException) {
            Log.w(TAG, "Media projection refused: $e")
            stopStream()
            appError = FixableError.CastSecurityException
            return
        }
        frameSource = source
        isStreaming = true
        // Busy until the first frame is encoded.
        isBusy = true
        hasFirstFrame = false
        source.start(frameListener)
    }

    // Each part is stopped only if present, so repeated calls do nothing more. Clearing httpServer
    // makes the listener drop any frame still arriving.
    private fun stopStream() {
        isWaitingForPermission = false
        isStreaming = false
        isBusy = false
        frameSource?.stop()
        frameSource = null
        statisticJob?.cancel()
        statisticJob = null
        httpServer?.stop()
        httpServer = null
    }

    /** Returns true when the list changed. */
    private fun discoverAddresses(): Boolean {
        val found = getNetInterfaces()
        // Md_NetInterface is a data class, so the lists compare by name and address, entry by
        // entry; a mere reorder also counts as a change.
        val changed = found != netInterfaces
        netInterfaces = found
        return changed
    }

    private fun emitState() = onEffect(
        Effect.PublicState(isStreaming, isBusy, isWaitingForPermission, netInterfaces, appError)
    )

    private fun emitStatistic() {
        onEffect(Effect.Statistic.Clients(httpServer?.getClients() ?: emptyList()))
        onEffect(Effect.Statistic.Traffic(trafficHistory.toList()))
    }

    companion object {
        private const val TAG = "Md_AppStateMachine"

        /** The one place the HTTP port is set. */
        const val DEFAULT_HTTP_PORT = 8080

        private const val JPEG_QUALITY = 80
        private const val MIN_FRAME_INTERVAL_MILLIS = 50L
        private const val TRAFFIC_HISTORY_SIZE = 30
        /**
         * How long the capture may go without a frame before the app's window is streamed as well.
         */
        private const val NO_CAPTURE_TIMEOUT_MILLIS = 3000L

        /**
         * The device's addresses a browser can use: IPv4 first, then global IPv6; loopback only
         * when there is no other.
         */
        fun getNetInterfaces(): List<Md_NetInterface> {
            // Interfaces that are down, or whose state cannot be read, are skipped. Any failure
            // while listing gives an empty list, which startStream reports as
            // AddressNotFoundException.
            val interfaces = try {
                NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                    .filter { runCatching { it.isUp }.getOrDefault(false) }
            } catch (e: Exception) {
                emptyList()
            }
            // Every IPv4 address is kept; an IPv6 address is kept only if it is neither link-local
            // nor loopback. sortedBy is stable, so IPv4 comes first and interface order is kept.
            // Example: an interface with one IPv4, one link-local and one global IPv6 address
            // gives two entries, IPv4 first.
            fun addressesOf(list: List<NetworkInterface>) = list.flatMap { netInterface ->
                netInterface.inetAddresses.toList()
                    .filter { it is Inet4Address || (it is Inet6Address && !it.isLinkLocalAddress && !it.isLoopbackAddress) }
                    .map { Md_NetInterface(netInterface.displayName ?: netInterface.name, it) }
            }.sortedBy { if (it.address is Inet4Address) 0 else 1 }

            val external = addressesOf(interfaces.filter { !it.isLoopback })
            // Loopback interfaces are used only when no other interface has an address; the filter
            // then keeps only IPv4 loopback.
            return external.ifEmpty { addressesOf(interfaces.filter { it.isLoopback }) }
        }

        /**
         * The screen capture that the permission result grants. Where the host gives none (no
         * projection, or no image within a few seconds), the app's own window stands in.
         */
        fun createFrameSource(context: Context, intent: Intent): Md_FrameSource {
            val projectionManager =
                context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val projection = projectionManager?.getMediaProjection(Activity.RESULT_OK, intent)
                ?: return Md_ViewFrameSource()
            // The fallback timer runs on the main looper.
            val handler = Handler(Looper.getMainLooper())
            return Md_FallbackFrameSource(
                Md_ProjectionFrameSource(context, projection), Md_ViewFrameSource(), NO_CAPTURE_TIMEOUT_MILLIS
            ) { delayMillis, action -> handler.postDelayed(action, delayMillis) }
        }
    }
}
