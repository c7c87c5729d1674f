// Stand-ins for ktor-io names under their obfuscated names: x_2 is ByteReadChannel; f0_2.b launches a writer
// coroutine (ktor's writer) and hands back its job with the channel it fills as c.
package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias x_2 = ByteReadChannel

object f0_2 {
    class Job(val job: WriterJob) {
        val c: ByteChannel get() = job.channel as ByteChannel
    }

    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: suspend WriterScope.() -> Unit): Job =
        Job(scope.writer(context, autoFlush, block))
}
