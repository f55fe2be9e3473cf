/*
 * Serves collection of the data store's state. When the current state holds no data, it queues a
 * read on the actor. It then collects the state flow through a filter and a mapping into the
 * caller's collector.
 */
package app.datastore.internal

import app.flows.FilteredFlow
import app.flows.ThrowingCollector
import kotlinx.coroutines.flow.FlowCollector
import app.transform.MappedFlow

/** Requests a read if needed, then forwards the data store's states to the collector. */
class FlowCollectContinuation(@JvmField val dataStore: DataStoreImpl) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val dataStore = this.dataStore
        val value = dataStore.state.value
        if (value !is DataState) {
            // The message carries the state seen here, and ReadStateContinuation compares against
            // it before reading again.
            dataStore.actor.offer(ReadMessage(value))
        }
        val filtered = FilteredFlow(dataStore.state, StateFilter(value, null), 0)
        val mapped = MappedFlow(filtered, 0)
        // A ThrowingCollector fails with its stored exception before anything is collected.
        if (collector is ThrowingCollector) {
            throw collector.exception
        }
        mapped.collect(collector)
    }
}
