// Stand-in for kotlin-reflect's DFS neighbours function under its obfuscated name (a = getNeighbors).
package df

interface b_2 {
    fun a(t: Any): Iterable<Any>
}
