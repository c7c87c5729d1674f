// Stand-in: Guava's Strings.lenientFormat under its obfuscated name (n), handing on to Guava.
package cb

import com.google.common.base.Strings

object u1_2 {
    @JvmStatic
    fun n(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
