package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.di

import android.util.Log
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_AppStateMachine
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_AppStateMachineImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What Md_AppService takes from Koin: a new state machine for each service, given the service's
 * effect callback as parameter.
 */
val baseKoinModule = module {
    factory<Md_AppStateMachine> { (onEffect: (Md_AppStateMachine.Effect) -> Unit) ->
        Md_AppStateMachineImpl(androidContext(), onEffect)
    }
}

/**
 * Logs an exception handed over by KoinErrorHandler; nothing is rethrown.
 */
fun reportException(exc: Exception) {
    Log.e("Md_BaseKotlinModule", "reportException: ${exc.message}", exc)
}
