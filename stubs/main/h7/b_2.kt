// Stand-in for Glide's resource transcoder (ResourceTranscoder) under its obfuscated name, as the merged library
// code in app/chat/ResourceLoader.kt implements it.
package h7

interface b_2 {
    fun d(resource: x6.e0_2, options: v6.k_2): x6.e0_2
}
