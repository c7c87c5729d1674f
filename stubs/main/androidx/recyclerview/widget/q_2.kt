// Stand-in for RecyclerView's GapWorker.Task under its obfuscated name (a = immediate, b = view velocity,
// c = distance to item, d = the RecyclerView), the prefetch task that SortComparator type 1 orders.
package androidx.recyclerview.widget

class q_2 {
    @JvmField var a = false
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d: RecyclerView? = null
}
