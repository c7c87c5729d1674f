// Stand-ins for the Kotlin collection helpers that app/chat/DeferredAction.kt (kind 12) calls under obfuscated
// names: t_2.M2 is singleOrNull, w_2.b the shared empty map.
package fg

object t_2 {
    fun M2(list: List<*>): Any? = list.singleOrNull()
}

object w_2 {
    @JvmField val b: Map<String, Int> = emptyMap()
}
