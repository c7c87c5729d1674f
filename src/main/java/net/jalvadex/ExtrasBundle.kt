package net.jalvadex

/**
 * `Extras` that start out as a copy of the given extras.
 */
class ExtrasBundle(
    initialExtras: Extras = ExtrasDefaults.EMPTY
) : Extras() {

    /**
     * Entries are copied once at construction. get reads only this bundle's own map.
     */
    init {
        values.putAll(initialExtras.values)
    }

    override fun get(key: ExtrasKey): Any? = values[key]
}
