/*
 * Processes messages from the data store's actor. A ReadMessage calls readAndInit when the state
 * is uninitialized or is still the failed read the message saw. An UpdateMessage goes to
 * handleUpdate.
 */
package app.datastore.internal

/** Handles one message taken from the data store's actor. */
class ReadStateContinuation(@JvmField val dataStore: DataStoreImpl) : suspend (Message) -> Unit {

    override suspend fun invoke(msg: Message) {
        val dataStore = this.dataStore
        if (msg is ReadMessage) {
            val value = dataStore.state.value
            if (value !is DataState) {
                if (value is ReadExceptionState) {
                    // Identity check: if the failed state the message saw has since been replaced
                    // by another failure, no new read starts.
                    if (value === msg.lastState) {
                        dataStore.readAndInit()
                    }
                } else if (value == UninitializedState) {
                    dataStore.readAndInit()
                } else if (value is FinalState) {
                    // A data state needs no read, and a final state cannot be read from, so it
                    // throws.
                    throw IllegalStateException("Can't read in final state.")
                }
            }
        } else if (msg is UpdateMessage) {
            DataStoreImpl.handleUpdate(dataStore, msg)
        }
    }
}
