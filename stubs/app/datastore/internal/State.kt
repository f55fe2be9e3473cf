// Stand-in for AndroidX DataStore's internal State and its kinds (DataStore is not served).
package app.datastore.internal

sealed class State

class DataState(@JvmField val value: Any?) : State()

class ReadExceptionState(@JvmField val cause: Throwable) : State()

class FinalState(@JvmField val cause: Throwable) : State()

object UninitializedState : State()
