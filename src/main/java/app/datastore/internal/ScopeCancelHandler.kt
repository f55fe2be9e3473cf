/*
 * Handles a message that could not be delivered. An UpdateMessage has its ack failed with the
 * given error, or with a CancellationException when the error is null. Other messages are ignored.
 */
package app.datastore.internal

import app.jobs.CompletableResult

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

/** Fails a pending update whose message could not be delivered. */
class ScopeCancelHandler(arity: Int) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val msg = p1 as Message
        val e = p2 as Throwable?
        if (msg is UpdateMessage) {
            val reason = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            (msg.ack as CompletableResult).fail(reason)
        }
    }

    companion object {
        /**
         * The handler holds no state, so one instance serves every call.
         */
        @JvmField
        val INSTANCE = ScopeCancelHandler(2)
    }
}
