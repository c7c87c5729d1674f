// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): a Task is completed by
// its TaskCompletionSource (or is complete when handed out); listeners run on the completing thread.
package com.google.android.gms.tasks

import android.app.Activity
import java.util.concurrent.Callable
import java.util.concurrent.Executor

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(exception: Exception) }

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

fun interface SuccessContinuation<T, R> { fun then(result: T): Task<R> }

fun interface Continuation<T, R> { fun then(task: Task<T>): R }

class Task<T> internal constructor() {
    private var value: T? = null
    var exception: Exception? = null
        private set
    var isComplete = false
        private set
    private val pending = ArrayList<() -> Unit>()
    val isSuccessful: Boolean get() = isComplete && exception == null
    /**
     * Always false in this stub, which has no way to cancel a task; in Play services, a task
     * canceled through its cancellation token reports true.
     */
    val isCanceled: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (isSuccessful) value as T else throw IllegalStateException("Task is not successful", exception)

    internal fun complete(result: T?, error: Exception?): Boolean {
        if (isComplete) return false
        value = result
        exception = error
        isComplete = true
        pending.toList().also { pending.clear() }.forEach { it() }
        return true
    }

    private fun whenDone(action: () -> Unit): Task<T> {
        // Listeners run on the completing thread here, and any activity or executor passed to the
        // overloads is ignored; Play services runs them on the main thread or on the given
        // executor.
        if (isComplete) action() else pending.add(action)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>) = whenDone { if (isSuccessful) listener.onSuccess(result) }

    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>) = addOnSuccessListener(listener)

    fun addOnFailureListener(listener: OnFailureListener) = whenDone { exception?.let { listener.onFailure(it) } }

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = whenDone { listener.onComplete(this) }

    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>) = addOnCompleteListener(listener)

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>) = addOnCompleteListener(listener)

    fun <R> onSuccessTask(continuation: SuccessContinuation<in T, R>): Task<R> =
        chain { if (isSuccessful) continuation.then(result) else Tasks.forException(exception!!) }

    fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<in T, R>) = onSuccessTask(continuation)

    fun <R> continueWith(continuation: Continuation<T, R>): Task<R> = chain { Tasks.forResult(continuation.then(this)) }

    fun <R> continueWithTask(continuation: Continuation<T, Task<R>>): Task<R> = chain { continuation.then(this) }

    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>) = continueWithTask(continuation)

    private fun <R> chain(next: () -> Task<R>): Task<R> {
        val source = TaskCompletionSource<R>()
        whenDone {
            try {
                next().addOnCompleteListener { t -> source.task.complete(if (t.isSuccessful) t.result else null, t.exception) }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class TaskCompletionSource<T> {
    val task = Task<T>()
    fun setResult(result: T) { check(task.complete(result, null)) { "Task is already complete" } }
    fun trySetResult(result: T): Boolean = task.complete(result, null)
    fun setException(e: Exception) { check(task.complete(null, e)) { "Task is already complete" } }
    fun trySetException(e: Exception): Boolean = task.complete(null, e)
}

object Tasks {
    @JvmStatic fun <T> forResult(result: T): Task<T> = Task<T>().also { it.complete(result, null) }

    @JvmStatic fun <T> forException(e: Exception): Task<T> = Task<T>().also { it.complete(null, e) }

    /**
     * Runs the callable at once on the caller's thread and ignores any executor, unlike Play
     * services.
     */
    @JvmStatic fun <T> call(callable: Callable<T>): Task<T> =
        try { forResult(callable.call()) } catch (e: Exception) { forException(e) }

    @JvmStatic fun <T> call(executor: Executor, callable: Callable<T>): Task<T> = call(callable)
}
