// Stand-in for the kotlinx.coroutines.flow collector under its obfuscated name whose emit EmitContinuation
// resumes: emit as compiled, with the continuation as its last argument (a FlowCollector's emit on the JVM).
package y1

import kotlin.coroutines.Continuation

interface z_2 {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
