// Stand-in for the obfuscated name futures.Completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer,
// which completes the future that kotlin.jvm.internal.j_2.f returns.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias Completer = CallbackToFutureAdapter.Completer<Any?>
