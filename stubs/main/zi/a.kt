// Stand-in for a function interface of a merged library under its obfuscated name (apply).
package zi

interface a {
    fun apply(t: Any): Any
}
