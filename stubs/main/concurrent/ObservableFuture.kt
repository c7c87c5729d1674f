// Stand-in: Guava's ListenableFuture (what CallbackToFutureAdapter.getFuture gives) under the renamed name the
// merged preview code returns.
package concurrent

typealias ObservableFuture = com.google.common.util.concurrent.ListenableFuture<Any>
