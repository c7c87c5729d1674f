// Stand-in for ktor's progress-observing copy under its obfuscated name, as the merged AppUtils.launchByteChannel
// hands it to a writer: it copies the source channel into the writer's channel and tells the listener how many
// bytes went so far and the total (-1 when unknown).
package ce

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully

class a(val contentLength: Long?, val source: ByteReadChannel, val listener: Function3<Any?, Any?, Any?, Any?>, val unused: Any?) :
    suspend (WriterScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: WriterScope) {
        val progress = listener as suspend (Long, Long) -> Unit
        val total = contentLength ?: -1L
        val buffer = ByteArray(8192)
        var sent = 0L
        while (!source.isClosedForRead) {
            val read = source.readAvailable(buffer, 0, buffer.size)
            if (read <= 0) continue
            scope.channel.writeFully(buffer, 0, read)
            sent += read
            progress(sent, total)
        }
        scope.channel.close(source.closedCause)
        if (source.closedCause == null && sent == 0L) progress(sent, total)
    }
}
