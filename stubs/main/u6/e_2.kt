// Stand-in for Glide's GIF decoder (StandardGifDecoder) under its obfuscated name: the raw GIF bytes (d) that
// app/chat/ResourceLoader.kt reads.
package u6

import java.nio.ByteBuffer

class e_2(@JvmField val d: ByteBuffer)
