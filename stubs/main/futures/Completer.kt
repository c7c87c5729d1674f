// Stand-in: the merged CameraX code's futures.Completer is androidx.concurrent's CallbackToFutureAdapter.Completer.
package futures

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
