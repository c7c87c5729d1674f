// Stand-in for ktor's input block under the name the merged multipart builder (DispatchLambda kind 3) uses:
// each read builds a packet and lets the body writer (a DispatchLambda of kind 5) write into it.
package app.async2

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.buildPacket

class InputBlockLambda(val bodyWriter: (Any?) -> Any?, val kind: Int) : () -> ByteReadPacket {
    override fun invoke(): ByteReadPacket = buildPacket { bodyWriter(this) }
}
