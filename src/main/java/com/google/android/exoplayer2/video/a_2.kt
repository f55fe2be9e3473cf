/*
 * Single callback object that implements many library listener, validator and factory interfaces.
 * The integer given to the constructor picks the branch each method runs; a kind a method has no
 * branch for falls to its else branch. Most branches cast their argument to one fixed type, so a
 * value of any other type throws ClassCastException.
 */
package com.google.android.exoplayer2.video

import app.schema.SchemaValidator
import app.validation.ListValidator
import app.validation.ValueValidator
import app.expression.ValueChecker
import app.expression.ListChecker
import android.content.Context
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.v_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.monetization.ads.exo.drm.f_2
import com.monetization.ads.exo.drm.g_2
import com.monetization.ads.exo.drm.m_2
import com.monetization.ads.exo.drm.n_2
import com.monetization.ads.exo.drm.x_2
import com.pelvalix.mirroring.tv.casting.share.file.activities.FirstScreenToStart
import com.vungle.ads.internal.util.FileUtility
import com.yandex.mobile.ads.impl.mp
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.UUID
import app.consent.ConsentFormError
import app.consent.ConsentUpdateFailureListener
import app.transport.PayloadTransformer

// Shared callback for many interfaces; the behaviour of each method is selected by [kind].
class a_2(
    type: Int
) : Bundleable.Creator<Bundleable>, v_2,
    LibraryVersionComponent.VersionExtractor<Any?>, PayloadTransformer,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    mp,
    g_2.b_2, m_2.c_2, ConsentUpdateFailureListener, FileUtility.ObjectInputStreamProvider,
    ValueValidator,
    ListValidator,
    SchemaValidator,
    ValueChecker,
    ListChecker {

    /**
     * Fixed at construction and read on every call, so one instance keeps the same behaviour for
     * its whole life.
     */
    val kind = type

    /**
     * Every kind gives the same result: a list passes only when it has at least one element, so an
     * empty list fails.
     */
    override fun isValid(list: MutableList<*>): Boolean {
        when (kind) {
            0, 1, 17, 18, 19 -> return list.size >= 1
            20 -> return list.size >= 1
            21, 22 -> return list.size >= 1
            else -> return list.size >= 1
        }
    }

    /**
     * Kind 7 hands a CrashlyticsReport to DataTransportCrashlyticsReportSender. Any other kind
     * turns a MessagingClientEventExtension into a byte array.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            7 -> return DataTransportCrashlyticsReportSender.b(value as CrashlyticsReport)
            else -> return (value as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Kinds 2, 3 and 4 need a positive Double, and kinds 23, 27 and 28 need a Double from 0.0 to
     * 1.0 inclusive. Every other kind needs a non-negative Long; for example, kind 23 accepts 1.0
     * but rejects 1.01. A boxed Int or Float fails the cast instead of being converted.
     */
    override fun isValidValue(value: Any?): Boolean {
        when (kind) {
            2 -> return (value as Double) > 0.0
            3, 4 -> return (value as Double) > 0.0
            5, 6, 7 -> return (value as Long) >= 0L
            8 -> return (value as Long) >= 0
            9, 10 -> return (value as Long) >= 0L
            11, 12 -> return (value as Long) >= 0L
            13, 14, 15, 16 -> return (value as Long) >= 0L
            23 -> return (value as Double) in 0.0..1.0
            24, 25 -> return (value as Long) >= 0L
            27, 28 -> return (value as Double) in 0.0..1.0
            else -> return value as Long >= 0L
        }
    }

    /**
     * Task continuation: kind 8 passes the task to one static FcmBroadcastProcessor helper, and
     * every other kind passes it to another.
     */
    override fun then(task: Task<Any?>?): Any? {
        when (kind) {
            8 -> return FcmBroadcastProcessor.d(task)
            else -> return FcmBroadcastProcessor.c(task)
        }
    }

    /**
     * Kind 0 delegates to ColorInfo, and any other kind delegates to VideoSize.
     */
    override fun fromBundle(bundle: Bundle?): Bundleable {
        when (kind) {
            0 -> return ColorInfo.a(bundle)
            else -> return VideoSize.a(bundle)
        }
    }

    /**
     * Kind 11 expects a ConfigContainer. Kind 12 and all other kinds expect a
     * ConfigFetchHandler.FetchResponse, each with its own FirebaseRemoteConfig helper.
     */
    override fun then(configContainer: Any?): Task<Any?> {
        when (kind) {
            11 -> return FirebaseRemoteConfig.c(configContainer as ConfigContainer)
            12 -> return FirebaseRemoteConfig.e(configContainer as ConfigFetchHandler.FetchResponse)
            else -> return FirebaseRemoteConfig.f(configContainer as ConfigFetchHandler.FetchResponse)
        }
    }

    /**
     * Kinds 3, 4 and 5 each select their own helper, and any other kind uses the fallback; in
     * every case the value must be a Context.
     */
    override fun extract(value: Any?): String {
        when (kind) {
            3 -> return FirebaseCommonRegistrar.c(value as Context)
            4 -> return FirebaseCommonRegistrar.b(value as Context)
            5 -> return FirebaseCommonRegistrar.d(value as Context)
            else -> return FirebaseCommonRegistrar.a(value as Context)
        }
    }

    override fun a(uuid: UUID?): m_2 {
        return n_2.d(uuid)
    }

    /**
     * Kinds 14 and 15 call different methods on the listener, and other kinds call a third. The
     * listener must be an f_2.a_2.
     */
    override fun a(listener: Any?) {
        when (kind) {
            14 -> (listener as f_2.a_2).c()
            15 -> (listener as f_2.a_2).b()
            else -> (listener as f_2.a_2).a()
        }
    }

    /**
     * This method and the remaining ones ignore kind and run the same code for every instance.
     */
    override fun release() {
        x_2.a()
    }

    override fun onConsentInfoUpdateFailure(formError: ConsentFormError?) {
        FirstScreenToStart.onConsentFormDismissed(formError)
    }

    /**
     * Does nothing, whatever the switch state.
     */
    override fun a(isSwitchOn: Boolean) {
    }

    override fun provideObjectInputStream(stream: InputStream?): ObjectInputStream {
        return FileUtility.a(stream)
    }
}
