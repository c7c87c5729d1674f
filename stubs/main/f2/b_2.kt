// Stand-in for Glide's ByteBufferUtil.SafeArray under its obfuscated name: a byte array (c) with the offset (a)
// and limit (b) of a buffer's view of it, as app/chat/ResourceLoader.kt builds and reads it.
package f2

class b_2(data: ByteArray, @JvmField val a: Int, @JvmField val b: Int) {
    @JvmField val c: Any = data
}
