// Stand-in for Glide's GIF drawable under its obfuscated name, reduced to the chain the merged library code in
// app/chat/ResourceLoader.kt reads: its state (b), the state's frame loader (a) and that loader's decoder (a).
package g7

class c_2(@JvmField val b: GifState)

class GifState(@JvmField val a: GifFrameLoader)

class GifFrameLoader(@JvmField val a: Any)
