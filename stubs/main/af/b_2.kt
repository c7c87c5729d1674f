// Stand-in for a merged library's static helper under its obfuscated name: e hands the value on unchanged.
package af

object b_2 {
    @JvmStatic
    fun e(value: Any): Any = value
}
