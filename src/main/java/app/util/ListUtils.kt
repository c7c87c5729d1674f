package app.util

/** Reads of a list by position that give null for a position outside it (an adapter's NO_POSITION, a stale index). */
object ListUtils {
    @JvmStatic
    fun <T> getOrNull(position: Int, list: List<T>?): T? = list?.getOrNull(position)

    @JvmStatic
    fun <T> getItemAt(position: Int, list: List<T>?): T? = getOrNull(position, list)

    @JvmStatic
    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()
}
