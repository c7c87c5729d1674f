// Stand-in for the obfuscated kotlinx.serialization.json helper lj.q0_2.a: appends a string as a quoted JSON string.
package lj

import kotlinx.serialization.json.JsonPrimitive

object q0_2 {
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
