/*
 * Bundles a target, two arguments and an integer kind so that a Runnable can run later and perform
 * one chosen operation on them. run() casts the three values to the types its kind branch expects,
 * then either updates camera callback state itself (kinds 0 to 3) or passes them unchanged to a
 * static helper of the type named in that branch. Kinds 0 to 3 cover capture listener
 * registration, forwarding a prepared surface, forwarding camera status changes and starting emoji
 * font loading. A kind must be paired with values of the matching types, because a cast that does
 * not match fails when run() executes.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.view.Surface
import android.view.ViewGroup
import camera2.SessionCallbackAdapter
import camera2.SessionCallbackCompat
import cameraconfig.CameraStatus
import cameraconfig.CaptureListener
import com.chartboost.heliumsdk.Ilrd
import com.chartboost.heliumsdk.controllers.banners.BannerController
import com.chartboost.heliumsdk.domain.CachedAd
import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.d6_2
import com.inmobi.media.f2_2
import com.inmobi.media.fb
import com.inmobi.media.h2_2
import com.inmobi.media.ib
import com.inmobi.media.o8_2
import com.inmobi.media.pd
import com.inmobi.media.qe
import com.inmobi.media.rc
import com.inmobi.media.tc
import com.inmobi.media.w6_2
import com.inmobi.media.w8_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.cd
import com.ironsource.dj
import com.ironsource.e4_2
import com.ironsource.e6_2
import com.ironsource.kh
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.r3_2
import com.ironsource.`r3_2$c`
import com.ironsource.uf
import concurrent.FutureTransform
import concurrent.ObservableFuture
import concurrent.ResultFuture
import database.InterceptedDatabase
import emoji.EmojiConfigs
import emojiinit.EmojiLoader
import loader.LoadCallback
import org.json.JSONObject
import support.CallbackDispatcher
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Runnable whose work is selected by [kind]; [target], [arg1] and [arg2] are the values it works on.
 */
class RunnableDispatcher(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int
) : Runnable {

    /**
     * Every branch reads its values only through casts, so a wrong kind or wrongly typed arguments
     * fail only here, on the thread that runs this Runnable, and not where the object was built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val control = target as CaptureControl
                val executor = arg1 as Executor
                val callback = arg2 as CaptureListener
                // Kind 0 keeps the hub's callback set and its callback-to-executor map in step.
                // Registering the same callback twice leaves one set entry, and the map keeps only
                // the executor from the latest call.
                val hub = control.sessionCallbacks
                @Suppress("UNCHECKED_CAST")
                (hub.callbacks as MutableSet<Any?>).add(callback)
                @Suppress("UNCHECKED_CAST")
                (hub.executors as MutableMap<Any?, Any?>)[callback] = executor
            }
            1 -> {
                val adapter = target as SessionCallbackAdapter
                val cameraCaptureSession = arg1 as CameraCaptureSession
                val surface = arg2 as Surface
                // Kind 1 forwards the prepared-surface event to the callback wrapped by the
                // adapter, not to the adapter itself.
                SessionCallbackCompat.onSurfacePrepared(adapter.callback, cameraCaptureSession, surface)
            }
            2 -> {
                val dispatcher = target as CallbackDispatcher
                // Kind 2: previous goes to i only when it is non-null, but current goes to f even
                // when null. For a first report with previous = null and current = S, only f(S)
                // runs.
                val previous = arg1 as CameraStatus?
                val current = arg2 as CameraStatus?
                if (previous != null) {
                    (dispatcher.target as androidx.lifecycle.I_2).i(previous)
                }
                (dispatcher.target as androidx.lifecycle.I_2).f(current)
            }
            3 -> {
                val loader = target as EmojiLoader
                val callback = arg1 as LoadCallback
                val threadPoolExecutor = arg2 as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception so that it takes the same failure
                    // path as any error thrown while loading starts.
                    val config = EmojiConfigs.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.a as androidx.emoji2.text.s_2
                    // The executor is stored on the loader under its lock before the load call on
                    // the next statement.
                    synchronized(metadataLoader.v_4) {
                        metadataLoader.x = threadPoolExecutor
                    }
                    config.a.a(androidx.emoji2.text.m_2(callback, threadPoolExecutor))
                } catch (e: Throwable) {
                    // Any Throwable thrown while starting reports the failure to the callback and
                    // shuts down the pool. On success the pool is not shut down here.
                    callback.onFailed(e)
                    threadPoolExecutor.shutdown()
                }
            }
            4 -> {
                val database = target as InterceptedDatabase
                val sql = arg1 as String
                val inputArguments = arg2 as List<*>
                throw NullPointerException()
            }
            // Kinds 5 to 28 add nothing but casts: each passes target, arg1 and arg2 in order to
            // the helper named in its line.
            5 -> Ilrd.a(target as Ilrd, arg1 as String, arg2 as JSONObject)
            6 -> {
                BannerController.a(target as BannerController, arg1 as PartnerAd, arg2 as CachedAd)
            }
            7 -> {
                com.chartboost.sdk.impl.d_2.a(target as AdCallback, arg1 as Ad, arg2 as String)
            }
            8 -> AudioRendererEventListener.EventDispatcher.d(target as AudioRendererEventListener.EventDispatcher, arg1 as Format, arg2 as DecoderReuseEvaluation)
            9 -> DrmSessionEventListener.EventDispatcher.e(target as DrmSessionEventListener.EventDispatcher, arg1 as DrmSessionEventListener, arg2 as Exception)
            10 -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher, arg1 as MediaSourceEventListener, arg2 as MediaLoadData)
            11 -> Util.e(target as ObservableFuture, arg1 as ResultFuture, arg2 as FutureTransform)
            // Kind 12 passes arg2 without any cast, so any value is accepted there.
            12 -> Util.c(target as ResultFuture, arg1 as Runnable, arg2)
            13 -> VideoRendererEventListener.EventDispatcher.i(target as VideoRendererEventListener.EventDispatcher, arg1 as Format, arg2 as DecoderReuseEvaluation)
            14 -> {
                ConfigGetParameterHandler.a(target as BiConsumer<*, *>, arg1 as String, arg2 as ConfigContainer)
            }
            15 -> {
                com.inmobi.ads.controllers.a_2.a(target as com.inmobi.ads.controllers.a_2, arg1 as Function0<Unit>, arg2 as Function1<com.inmobi.ads.controllers.e_2, Unit>)
            }
            16 -> {
                com.inmobi.ads.controllers.e_2.r(target as com.inmobi.ads.controllers.a_2, arg1 as com.inmobi.ads.controllers.e_2, arg2 as InMobiAdRequestStatus)
            }
            17 -> {
                d6_2.a(target as d6_2, arg1 as ib, arg2 as Context)
            }
            18 -> {
                fb.a(target as fb, arg1 as w6_2, arg2 as JSONObject)
            }
            19 -> {
                h2_2.b_2.a(target as f2_2, arg1 as h2_2.b_2, arg2 as Handler)
            }
            20 -> {
                o8_2.a(target as o8_2, arg1 as w8_2, arg2 as ViewGroup)
            }
            21 -> {
                // The unified-id interface is the target here, and the second argument must be an
                // Error.
                pd.b(target as InMobiUnifiedIdInterface, arg1 as JSONObject, arg2 as Error)
            }
            22 -> {
                qe.a(target as AdConfig.WebAssetCacheConfig, arg1 as qe, arg2 as Context)
            }
            23 -> {
                // Here the target is a String key, and the map argument is cast to Map<String,
                // String> without checking its contents.
                rc.b(target as String, arg1 as Map<String, String>, arg2 as tc)
            }
            24 -> {
                dj.P(target as dj, arg1 as AdapterNativeAdData, arg2 as AdapterNativeAdViewBinder)
            }
            25 -> {
                e4_2.b(target as e4_2, arg1 as ImpressionDataListener, arg2 as ImpressionData)
            }
            26 -> {
                e6_2.c(target as e6_2, arg1 as uf, arg2 as cd)
            }
            27 -> {
                kh.k(target as kh, arg1 as String, arg2 as Activity)
            }
            28 -> {
                // The argument order differs from kind 27: the error is the target and the kh
                // instance comes last.
                kh.f(target as IronSourceError, arg1 as AdInfo, arg2 as kh)
            }
            else -> {
                // Every kind outside 0 to 28, including negative ones, lands here, so such a value
                // must carry an r3_2, a String and an r3_2.d_2.
                `r3_2$c`.c(target as r3_2, arg1 as String, arg2 as r3_2.d_2)
            }
        }
    }
}
