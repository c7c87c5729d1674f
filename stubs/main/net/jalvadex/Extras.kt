// Stand-ins for androidx.lifecycle's CreationExtras (and its Key and Empty) under the renamed names that the
// merged MutableCreationExtras (net.jalvadex.ExtrasBundle) uses: a map of values by key.
package net.jalvadex

class ExtrasKey

abstract class Extras {
    val values: MutableMap<ExtrasKey, Any?> = LinkedHashMap()

    abstract operator fun get(key: ExtrasKey): Any?
}

object ExtrasDefaults {
    val EMPTY: Extras = object : Extras() {
        override fun get(key: ExtrasKey): Any? = null
    }
}
