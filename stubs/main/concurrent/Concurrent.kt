// Stand-ins for merged library helpers under the renamed names app/color/DelegatingRunnable.kt uses: Completer is
// androidx.concurrent's CallbackToFutureAdapter.Completer; a runner's condition, read when the runnable runs (kind 4);
// the context an entry is processed in (kind 6).
package concurrent

typealias Completer<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>

class ConditionalRunner(@Volatile var condition: Boolean)

class ProcessingContext
