// Stand-in for the order in which ktor's plain-text plugin lists the charsets it accepts (SortComparator
// type 21): by charset name.
package app.charset

import java.nio.charset.Charset

object CharsetOrder {
    fun rank(charset: Charset): String = charset.name()
}
