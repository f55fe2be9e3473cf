/*
 * Unwraps the data store's State stream for callers. A data state emits its value to delegate, and
 * failed-read and final states rethrow their stored cause. An uninitialized state throws
 * IllegalStateException, and any other non-data state throws r0_2.
 */
package app.datastore.internal

import androidx.datastore.preferences.protobuf.r0_2

import kotlinx.coroutines.flow.FlowCollector

/** Passes on the value of each data state and throws for failed states. */
class UnwrapFlowCollector(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as State
        if (state is ReadExceptionState) {
            throw state.cause
        }
        if (state is FinalState) {
            throw state.cause
        }
        if (state !is DataState) {
            if (state is UninitializedState) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            throw r0_2(0)
        }
        // Only the payload of a DataState goes downstream, so delegate never receives State
        // wrappers.
        delegate.emit(state.value)
    }
}
