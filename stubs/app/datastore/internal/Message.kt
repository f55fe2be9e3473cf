// Stand-in for AndroidX DataStore's internal actor messages, Read and Update (DataStore is not
// served).
package app.datastore.internal

sealed class Message

class ReadMessage(@JvmField val lastState: State?) : Message()

class UpdateMessage(@JvmField val ack: Any?) : Message()
