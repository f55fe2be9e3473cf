// Stand-in for the collector type of the DataStore pieces: kotlinx.coroutines' FlowCollector.
package app.flows

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>
