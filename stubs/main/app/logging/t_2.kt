// Stand-in for an R8-merged static holder under its obfuscated name, as the merged ktor logging code
// (app/util/AppUtils.kt appendBody) calls it: z1 reads a channel to its end (ktor's readRemaining), A1 decodes a
// packet as text (ktor's readText).
package app.logging

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset

object t_2 {
    @JvmStatic
    suspend fun z1(channel: ByteReadChannel): ByteReadPacket = channel.readRemaining()

    @JvmStatic
    fun A1(packet: ByteReadPacket, charset: Charset): String = packet.readText(charset)
}
