// Stand-in for a merged library's empty value under its obfuscated name: b wraps an empty list.
package hf

object l_2 {
    @JvmField
    val b = nc.a(emptyList<Any>())
}
