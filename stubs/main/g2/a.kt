// Stand-in for R8's outlined string concatenation under its obfuscated name: j(text, number) is text + number.
package g2

object a {
    @JvmStatic
    fun j(text: String, number: Int): String = text + number
}
