/*
 * Saves the locals of DependencyRegistry.collectSubscribers, such as the mutex, subscriber maps,
 * iterator and current entry, between suspensions. On each resume it stores the result and calls
 * that method again with itself. The suppressions let it extend the internal ContinuationImpl and
 * read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package session

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

// Suspended state of DependencyRegistry.collectSubscribers.
class SuspendSubscribeContinuation(val owner: DependencyRegistry, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var mutex = null as Mutex?
    var subscriber = null as SubscriberName?
    var subscribers = null as Map<Any, Any?>?
    var iterator = null as Iterator<Any?>?
    var dependencies = null as Map<Any, Any?>?
    var current = null as Any?
    var result = null as Any?
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The low bits keep the resume point, and the top bit is set on every resume before
        // re-entry.
        label = label or Int.MIN_VALUE
        return owner.collectSubscribers(this)
    }
}
