// Stand-ins for obfuscated kotlinx.serialization.json names of package kj that app/chat/DeferredAction.kt (kind
// 12) uses: d_2 is a Json instance whose configuration (a_4) tells with m whether enum names are read case-
// insensitively; v_2 the JsonNames annotation with its alternative names.
package kj

class d_2(@JvmField val a_4: Configuration) {
    class Configuration(@JvmField val m: Boolean)
}

class v_2(@JvmField val names: Array<String>?)
