package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.core.util.Consumer
import com.android.billingclient.api.SkuDetails
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppTwoPlayScreen
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.T
import io.appmetrica.analytics.impl.n0
import io.appmetrica.analytics.impl.q4
import io.appmetrica.analytics.impl.u0
import io.appmetrica.analytics.impl.xb
import io.appmetrica.analytics.plugins.PluginErrorDetails
import j8.k
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Runs one of several deferred callbacks, picked by selector, with the stored target and argument.
class CallbackDispatcher(val selector: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        // Each branch casts target and argument to the types its helper takes. A pair of the wrong
        // types throws ClassCastException when run, not when queued.
        when (selector) {
            // Selectors 0 to 5 were repeats of lambdas that the purchase screens now hold
            // themselves, and nothing queues them. Except 6 and 16, these branches cast to nullable
            // types, so a null target or argument is passed on to the helper unchanged.
            6 -> InAppTwoPlayScreen.assignLifetimeSku(target as InAppTwoPlayScreen, argument as Ref.ObjectRef<SkuDetails>)
            7 -> VungleInitializer.d(target as VungleInitializer?, argument as InitializationListener?)
            8 -> VungleInitializer.a(target as InitializationListener?, argument as VungleError?)
            9 -> BaseAdLoader.a(target as BaseAdLoader?, argument as AdLoaderCallback?)
            10 -> TpatSender.a(target as TpatSender?, argument as String?)
            11 -> FilePreferences.a(target as FilePreferences?, argument as Serializable?)
            12 -> AndroidPlatform.a(target as AndroidPlatform?, argument as Consumer<String>?)
            13 -> UnclosedAdDetector.c(target as UnclosedAdDetector?, argument as String?)
            14 -> VungleWebClient.b(target as VungleWebClient?, argument as WebView?)
            15 -> B0.a(target as B0?, argument as PluginErrorDetails?)
            // The non-null cast here makes a null target throw before the call.
            16 -> (target as n0).a(argument as q4?)
            17 -> u0.a(target as u0?, argument as Context?)
            18 -> xb.a(target as xb?, argument as T?)
            else -> {
                // Any selector outside 6 to 18 lands here. The target must be a non-null k, a
                // null bitmap is passed on, and nothing runs when its B is null.
                val imageTarget = target as k
                val bitmap = argument as Bitmap?
                imageTarget.B?.a(bitmap)
            }
        }
    }
}
