// Stand-in for kotlinx.serialization.json's tree encoder of an object under its obfuscated name lj.d_2, as
// app/callbacks/EventCallback.kt (kind 27) uses it: a_4 is the stack of element names being written, M puts one
// element's JSON under its name.
package lj

import kotlinx.serialization.json.JsonElement

class d_2 {
    @JvmField val a_4 = ArrayList<Any?>()
    val content = LinkedHashMap<String, JsonElement>()

    fun M(key: String, element: JsonElement) {
        content[key] = element
    }
}
