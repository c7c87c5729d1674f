// Stand-in for a handler of merged Firebase code that is given a list of values for a key.
package handlers

fun interface ListHandler {
    fun deliver(key: String, values: List<*>)
}
