// Stand-in for the compiled filter lambda of AndroidX DataStore's data flow: it holds the state
// seen when collection began (DataStore is not served).
package app.datastore.internal

class StateFilter(@JvmField val lastState: State, @JvmField val completion: Any?)
