/*
 * Holds a suspended emit call on the collector. Resuming it stores the result, flags the label and
 * calls emit again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.async2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of the data flow collector's emit; resuming it re-enters emit. */
class EmitContinuation(val collector: y1.z_2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the sign bit to mark a resumption while keeping the label's lower bits.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
