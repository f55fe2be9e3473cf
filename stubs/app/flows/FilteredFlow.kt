// Stand-in for the filter operator's flow in kotlinx.coroutines as DataStore's data flow builds it;
// no served library has this name.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(@JvmField val upstream: Flow<*>, @JvmField val predicate: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
