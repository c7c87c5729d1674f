/*
 * Suspend function object that runs copyTo over channel and readAction with Long.MAX_VALUE as the
 * limit; any throwable is cast-passed to channel as s_2 through g.
 */
package app.net.errors

import common.copyTo
import io.ktor.utils.io.c0_2
import io.ktor.utils.io.s_2
import io.ktor.utils.io.t_2
import io.ktor.utils.io.x_2

internal class ChannelReadTimeoutCoroutine(
    private val channel: x_2,
    private val readAction: t_2
) : suspend (c0_2) -> Unit {
    override suspend fun invoke(scope: c0_2) {
        try {
            copyTo(channel, readAction, Long.MAX_VALUE)
        } catch (cause: Throwable) {
            (channel as s_2).g(cause)
        }
    }
}
