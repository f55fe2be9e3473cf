// Stand-in for kotlinx.coroutines' internal ThrowingCollector (internal, so not usable here): a
// collector that fails with its exception.
package app.flows

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val exception: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw exception
}
