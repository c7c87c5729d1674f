// Stand-in for an R8 comparator under its obfuscated name, as the merged ktor logging code sorts headers with it
// (kind 23, like app.sort.SortComparator's 23): map entries by their String key.
package c1

class g_2(val kind: Int) : Comparator<Map.Entry<String, *>> {
    override fun compare(a: Map.Entry<String, *>, b: Map.Entry<String, *>): Int = a.key.compareTo(b.key)
}
