// Stand-ins for Glide's video media initializer (VideoDecoder.MediaInitializer, d0_2) and bytes resource
// (BytesResource, z_2) under their obfuscated names, as the merged library code in app/chat/ResourceLoader.kt
// implements and builds them.
package e7

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface d0_2 {
    fun h(dataSource: MediaExtractor, data: Any)

    fun l(dataSource: MediaMetadataRetriever, data: Any)
}

class z_2(private val bytes: ByteArray) : x6.e0_2 {
    override fun get(): Any = bytes
}
