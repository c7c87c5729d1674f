// Stand-in for Firebase's DelegatingScheduledFuture (readable name ScheduledTaskFuture): a future that a task
// completes with its value or its exception.
package executors

import java.util.concurrent.CompletableFuture

open class ScheduledTaskFuture<T> {
    val result = CompletableFuture<T>()

    fun set(value: T) = result.complete(value)

    fun setException(e: Throwable) = result.completeExceptionally(e)
}
