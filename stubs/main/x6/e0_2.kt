// Stand-in for Glide's resource (engine.Resource) under its obfuscated name: the value it holds (get).
package x6

interface e0_2 {
    fun get(): Any
}
