// Stand-in for AndroidX DataStore's internal DataStoreImpl (DataStore is not served): the state
// flow, the actor and the read and update steps that the continuations beside it use.
package app.datastore.internal

import kotlinx.coroutines.flow.MutableStateFlow

abstract class DataStoreImpl {
    abstract val state: MutableStateFlow<State>
    abstract val actor: Actor

    abstract suspend fun readAndInit()

    interface Actor {
        fun offer(msg: Message)
    }

    companion object {
        suspend fun handleUpdate(dataStore: DataStoreImpl, msg: UpdateMessage) {}
    }
}
