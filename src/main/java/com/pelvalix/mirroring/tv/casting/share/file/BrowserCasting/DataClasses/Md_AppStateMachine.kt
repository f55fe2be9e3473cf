/*
 * Contract for a state machine that takes Events through sendEvent and reports Effects back. An
 * Effect is a connection change, a PublicState snapshot, or client or traffic statistics. The
 * snapshot holds streaming, busy, permission-wait and network interface status plus any AppError.
 * destroy suspends, so it must be called from a coroutine.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

import android.content.Intent

interface Md_AppStateMachine {

    sealed class Effect {
        object ConnectionChanged : Effect()

        data class PublicState(
            val isStreaming: Boolean,
            val isBusy: Boolean,
            val isWaitingForPermission: Boolean,
            val netInterfaces: List<Md_NetInterface>,
            val appError: AppError?
        ) : Effect()

        sealed class Statistic : Effect() {
            class Clients(val clients: List<Md_HttpClient>) : Statistic()
            class Traffic(val traffic: List<Md_TrafficPoint>) : Statistic()
        }
    }

    open class Event {
        /**
         * Events print only their class name, so the intent carried by StartProjection does not
         * show up in logs.
         */
        override fun toString(): String = javaClass.simpleName

        object RequestPublicState : Event()

        object RecoverError : Event()
        object CastPermissionsDenied : Event()
        class StartProjection(val intent: Intent) : Event()
        object StartStream : Event()
        object StopStream : Event()
    }

    fun sendEvent(event: Event, timeout: Long = 0L)
    suspend fun destroy()
}
