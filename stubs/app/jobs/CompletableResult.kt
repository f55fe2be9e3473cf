// Stand-in for the acknowledgement of a DataStore update (a CompletableDeferred there); no served
// library has this name.
package app.jobs

interface CompletableResult {
    fun fail(cause: Throwable)
}
