// Stand-in: futures.ResultResolver is androidx.concurrent's CallbackToFutureAdapter.Resolver under the renamed member
// handleResult (com/alroren/plantidentification/base/BooleanCallbackAdapter.kt implements it); attachCompleter hands
// on to it. futures.ResultCompleter is the completer (futures.Completer).
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias ResultCompleter = Completer

interface ResultResolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun handleResult(completer: ResultCompleter?): Any?

    override fun attachCompleter(completer: ResultCompleter): Any? = handleResult(completer)
}
