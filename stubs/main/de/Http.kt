// Stand-ins for ktor http helpers under their obfuscated names, as the merged request code
// (app/async2/DispatchLambda.kt) calls them: e_2.b the content type of an uploaded file, o_2 the header-value
// quoting (a = needs quoting, b = quote; ktor's own escapeIfNeeded and quote), c_2.a a byte percent-encoded.
package de

import io.ktor.http.ContentType
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

object e_2 {
    @JvmField
    val b: ContentType? = ContentType.Application.OctetStream
}

object o_2 {
    @JvmStatic
    fun a(value: String): Boolean = value.escapeIfNeeded() != value

    @JvmStatic
    fun b(value: String): String = value.quote()
}

object c_2 {
    @JvmStatic
    fun a(byte: Byte): String = "%" + "%02X".format(byte.toInt() and 0xFF)
}
