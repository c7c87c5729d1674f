// Stand-in for the key-value store of merged Firebase code: boolean values by key.
package store

open class KeyValueStore {
    private val values = HashMap<String, Boolean>()

    fun put(key: String, value: Boolean) {
        values[key] = value
    }

    fun get(key: String): Boolean? = values[key]
}
