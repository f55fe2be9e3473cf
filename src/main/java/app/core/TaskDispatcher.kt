/*
 * A single object serves as the callback for several unrelated single-method interfaces, and kind
 * selects what the method that a framework calls will do with target and argument. attachCompleter
 * connects a completer to camera work such as capture submission, initialization, taking a
 * picture, providing a surface or forwarding a deferred result, and returns a debug label. execute
 * deletes or counts events for an upload scheduler; then and onComplete forward Firebase task
 * results; create and both invoke overloads forward to player analytics and track selection
 * helpers. Each method handles only the kinds meant for it and sends every other kind to its own
 * last branch. A kind therefore has to match the interface through which the object is actually
 * called.
 */
package app.core

import android.content.Context
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import bridge.CompletionForwarder
import camera.CameraRuntime
import camera.CancelTask
import camera.CaptureRequestBuilder
import camera.StageBundle
import camera.StillImageCapture
import camera2.InitRunnable
import cameraconfig.CaptureSettings
import cameraconfig.CaptureStep
import cameraconfig.MutableTags
import camerautil.CameraUtils
import callbacks.ResultConsumer
import checks.Checks
import com.chartboost.sdk.impl.e2_2
import com.chartboost.sdk.impl.h0_2
import com.chartboost.sdk.impl.ld
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.pelvalix.mirroring.tv.casting.share.file.activities.FirstScreenToStart
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_SplashActivity
import concurrent.ObservableFuture
import coroutines.DeferredResult
import coroutines.JobState
import eventstore.SqlEventStore
import futures.AsyncWrapper
import futures.ChainedFuture
import futures.FailedFuture
import futures.FutureUtils
import metrics.DropReason
import preview.TexturePreview
import processing.SizedSurface
import quirks.DeviceQuirks
import quirks.JpegQuirk
import scheduling.StoreTask
import scheduling.UploadScheduler
import support.CallbackDispatcher
import support.CameraLog
import support.TripleCallback
import sync.GuardedSection
import threading.ThreadChecks
import transport.ScheduleCallback
import java.util.Collections
import java.util.Date

/**
 * Single callback object whose behaviour is selected by [kind]; [target] and [argument]
 * are the values the selected callback works on.
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ld.b_2,
    GuardedSection<Any?>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    ScheduleCallback,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    /**
     * The returned value is the future's debug tag, as CallbackToFutureAdapter uses it. Kind 1 is
     * not listed, so it falls to the last branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> {
            val requester = target as StillCaptureRequester
            val builder = argument as CaptureRequestBuilder
            // The completer only goes into a CaptureCallbackHub added to the builder; this branch
            // never completes it itself.
            builder.addCallback(CaptureCallbackHub(requester, completer))
            "submitStillCapture"
        }
        2 -> {
            val runtime = target as CameraRuntime
            val context = argument as Context
            val executor = runtime.executor
            // The start time is read before the runnable is queued, so any time spent waiting on
            // the executor falls after this timestamp.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            executor.execute(InitRunnable(runtime, context, executor, completer, elapsedRealtime, 1))
            "CameraX initInternal"
        }
        3 -> {
            issueTakePicture(completer)
            "takePictureInternal"
        }
        4 -> {
            val surface = target as SizedSurface
            val size = argument as Size
            // The completer is kept on the surface so later code can settle it. The tag reads, for
            // example, "SettableFuture size: 640x480 hashCode: 12345".
            surface.completer = completer
            "SettableFuture size: " + size + " hashCode: " + surface.hashCode()
        }
        5 -> {
            val provider = target as androidx.camera.lifecycle.d_2
            val runtime = argument as CameraRuntime
            // The whole chain is built while holding provider.a: the provider's future is
            // transformed with the runtime and then reported to a TripleCallback holding the
            // completer. Direct executors run both steps on whichever thread completes the
            // previous future.
            synchronized(provider.a) {
                val future = ChainedFuture.from(provider.c)
                val initTransform = com.google.android.exoplayer2.video.b_2(runtime, 2)
                val executor = CameraUtils.directExecutor()
                val transformFuture = FutureUtils.transform(future, initTransform, executor)
                val callback = TripleCallback(provider, completer, runtime, 10)
                val executor2 = CameraUtils.directExecutor()
                FutureUtils.addCallback(transformFuture, callback, executor2)
                "ProcessCameraProvider-initializeCameraX"
            }
        }
        6 -> {
            val preview = target as TexturePreview
            val surface = argument as Surface
            CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
            val request = preview.surfaceRequest
            val executor = CameraUtils.directExecutor()
            // The completer is handed to the ResultConsumer given as the surface request's result
            // listener.
            request.provideSurface(surface, executor, ResultConsumer(completer, 3))
            "provideSurface[request=${preview.surfaceRequest} surface=$surface]"
        }
        else -> {
            val deferred = target as DeferredResult
            // Any kind other than 0 and 2 to 6 lands here. The forwarder is registered as a
            // completion handler on the deferred job, and argument itself becomes the debug tag.
            val forwarder = CompletionForwarder(0, completer, deferred)
            (deferred as JobState).addCompletionHandler(forwarder)
            argument
        }
    }

    override fun execute(): Any? {
        // Both branches need an UploadScheduler as target. Kind 9 deletes events; every other kind
        // records dropped counts.
        val scheduler = target as UploadScheduler
        when (kind) {
            9 -> {
                val eventsToDelete = argument as Iterable<*>
                val eventStore = scheduler.eventStore as SqlEventStore
                // When the iterable is empty, no statement is built or run.
                if (eventsToDelete.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(eventsToDelete)
                    eventStore.database().compileStatement(statement).execute()
                }
            }
            else -> {
                val droppedCounts = argument as Map<*, *>
                for (entry in droppedCounts.entries) {
                    // Each map entry must map a String log source to an Int count. Each entry goes
                    // through its own inTransaction call with the INVALID_PAYLOD reason; for
                    // {"a"=3, "b"=1} that makes two calls, with counts 3 and 1. An empty map does
                    // nothing.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    val metricsStore = scheduler.metricsStore as SqlEventStore
                    metricsStore.inTransaction(StoreTask(logSource, reason, count, 1))
                }
            }
        }
        return null
    }

    override fun invoke(t: Any?) {
        // The listener arrives as the parameter and the event time as target. Kinds 11 to 20 pick
        // a helper, and any other kind treats argument as Metadata.
        val analyticsListener = t as AnalyticsListener
        val eventTime = target as AnalyticsListener.EventTime
        when (kind) {
            11 -> DefaultAnalyticsCollector.E(eventTime, argument as VideoSize, analyticsListener)
            12 -> DefaultAnalyticsCollector.U(eventTime, argument as AudioAttributes, analyticsListener)
            13 -> DefaultAnalyticsCollector.Y(eventTime, argument as PlaybackParameters, analyticsListener)
            15 -> DefaultAnalyticsCollector.d0(eventTime, argument as CueGroup, analyticsListener)
            16 -> DefaultAnalyticsCollector.C(eventTime, argument as Player.Commands, analyticsListener)
            17 -> DefaultAnalyticsCollector.i0(eventTime, argument as TrackSelectionParameters, analyticsListener)
            18 -> DefaultAnalyticsCollector.h0(eventTime, argument as List<*>, analyticsListener)
            19 -> DefaultAnalyticsCollector.R(eventTime, argument as Tracks, analyticsListener)
            20 -> DefaultAnalyticsCollector.w(eventTime, argument as DeviceInfo, analyticsListener)
            else -> DefaultAnalyticsCollector.W(eventTime, argument as Metadata, analyticsListener)
        }
    }

    override fun a() {
        // Forwards target and argument to the h0_2 helper, whatever the kind.
        h0_2.a(target as h0_2, argument as e2_2)
    }

    override fun onSchedule(e: Exception?) {
        // The scheduling exception is passed on unchanged, together with the completion source and
        // the report.
        DataTransportCrashlyticsReportSender.a(target as TaskCompletionSource<*>, argument as CrashlyticsReportWithSessionId, e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(track: Int, trackGroup: TrackGroup?, formatSupport: IntArray?): List<Nothing> {
        val parameters = target as DefaultTrackSelector.Parameters
        return when (kind) {
            22 -> DefaultTrackSelector.b(parameters, argument as IntArray, track, trackGroup, formatSupport)
            else -> DefaultTrackSelector.e(parameters, argument as String, track, trackGroup, formatSupport)
        } as List<Nothing>
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 25 needs a Date, kind 26 a map, and every other kind a realtime client whose
        // earlier task goes in as argument.
        return when (kind) {
            25 -> {
                val configFetchHandler = target as ConfigFetchHandler
                val date = argument as Date
                ConfigFetchHandler.c(configFetchHandler, date, task)
            }
            26 -> {
                val configFetchHandler = target as ConfigFetchHandler
                val map = argument as Map<*, *>
                ConfigFetchHandler.d(configFetchHandler, map, task)
            }
            else -> {
                val configRealtimeHttpClient = target as ConfigRealtimeHttpClient
                val previousTask = argument as Task<*>
                ConfigRealtimeHttpClient.a(configRealtimeHttpClient, previousTask, task)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // argument is cast before kind is checked, so both branches need a FirebaseRemoteConfig.
        // Kind 28 goes to FirstScreenToStart and any other kind to Md_SplashActivity.
        val remoteConfig = argument as FirebaseRemoteConfig
        when (kind) {
            28 -> FirstScreenToStart.onRemoteConfigComplete(target as FirstScreenToStart, remoteConfig, task)
            else -> Md_SplashActivity.onRemoteConfigComplete(target as Md_SplashActivity, remoteConfig, task)
        }
    }

    override fun invoke(t: Any?, flagSet: FlagSet) {
        // This overload ignores kind and always forwards to the collector's V helper.
        DefaultAnalyticsCollector.V(target as DefaultAnalyticsCollector, argument as Player, t as AnalyticsListener, flagSet)
    }

    /**
     * Steps: register the reader listener with the completer, prepare the capture, check the
     * capture bundle, build one request per stage, submit them all, then connect the resulting
     * future back to the completer and to cancellation.
     */
    private fun issueTakePicture(completer: CallbackToFutureAdapter.Completer<Any?>) {
        val t = target as StillImageCapture
        // argument has to be non-null, but nothing below reads it.
        Checks.checkNotNull(argument)
        t.imageReader.setListener(com.google.android.exoplayer2.video.b_2(completer, 2), CameraUtils.mainThreadExecutor())
        t.prepareCapture()
        CameraLog.debug("ImageCapture", "issueTakePicture")
        val requests = ArrayList<Any?>()
        // Either a failed future for an invalid bundle or the future of the submitted requests.
        val future: ObservableFuture = run capture@{
            val bundle: StageBundle
            val tagKey: String?
            if (t.processingReader != null) {
                bundle = t.captureBundleOrDefault(CameraUtils.defaultBundle())
                val stages = bundle.stages
                if (stages == null) {
                    // Each check returns a failed future instead of throwing, so the failure still
                    // reaches the callback registered further down.
                    return@capture FailedFuture(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                }
                if (t.captureProcessor == null && stages.size > 1) {
                    return@capture FailedFuture(IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."))
                }
                if (stages.size > t.maxCaptureStages) {
                    return@capture FailedFuture(IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"))
                }
                t.processingReader.setCaptureBundle(bundle)
                val processingReader = t.processingReader
                val directExecutor = CameraUtils.directExecutor()
                val errorCallback = ErrorCallback(null, 9)
                // The error executor and the error callback are set together under the reader's
                // lock, so they change as a pair.
                synchronized(processingReader.lock) {
                    processingReader.errorExecutor = directExecutor
                    processingReader.errorCallback = errorCallback
                }
                // This key later tags every request with the value 0.
                tagKey = t.processingReader.tagKey
            } else {
                bundle = t.captureBundleOrDefault(CameraUtils.defaultBundle())
                val stages = bundle.stages
                if (stages == null) {
                    return@capture FailedFuture(IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"))
                }
                if (stages.size > 1) {
                    // Without a processing reader, at most one stage is allowed.
                    return@capture FailedFuture(IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."))
                }
                tagKey = null
            }
            @Suppress("UNCHECKED_CAST")
            for (stage in bundle.stages as List<CaptureStep>) {
                // Each request starts from the capture config's template and options, then gets
                // the session's single callbacks and the capture surface. The stage's own options
                // are added after these.
                val builder = CaptureRequestBuilder()
                val captureConfig = t.captureConfig
                builder.templateType = captureConfig.templateType
                builder.addOptions(captureConfig.options)
                builder.addCallbacks(Collections.unmodifiableList(t.sessionConfigBuilder.singleCallbacks))
                val surface = t.captureSurface
                @Suppress("UNCHECKED_CAST")
                (builder.surfaces as MutableSet<Any?>).add(surface)
                if (t.config.inputFormat() == 256) {
                    // JPEG captures always end here with a NullPointerException.
                    if (DeviceQuirks.quirks.get(JpegQuirk::class.java) as JpegQuirk? != null) {
                        val jpegOption = CaptureSettings.JPEG_OPTION
                        throw NullPointerException()
                    }
                    val jpegOption = CaptureSettings.JPEG_OPTION
                    throw NullPointerException()
                }
                builder.addOptions(stage.captureConfig.options)
                if (tagKey != null) {
                    (builder.tagBundle as MutableTags).tags.put(tagKey, 0)
                }
                // The metadata callback is the last callback added before the request is built.
                builder.addCallback(t.metadataCallback)
                requests.add(builder.build())
            }
            // Submission requires the main thread; checkMainThread runs before the requests are
            // submitted.
            ThreadChecks.checkMainThread()
            val submitted = t.cameraControl().submitStillCaptureRequests(requests, t.captureMode, t.flashType)
            val mapper = ResultMapper(7)
            val directExecutor = CameraUtils.directExecutor()
            // The submitted future is mapped with ResultMapper, wrapped in AsyncWrapper, on a
            // direct executor.
            FutureUtils.transform(submitted, AsyncWrapper(mapper), directExecutor)
        }
        // The callback runs on the sequential executor and receives both validation failures and
        // submission results.
        FutureUtils.addCallback(future, CallbackDispatcher(4, t, completer), t.sequentialExecutor)
        val cancelTask = CancelTask(future, 0)
        val directExecutor = CameraUtils.directExecutor()
        // Cancelling the completer's future runs CancelTask on this future, through a direct
        // executor.
        completer.addCancellationListener(cancelTask, directExecutor)
    }
}
