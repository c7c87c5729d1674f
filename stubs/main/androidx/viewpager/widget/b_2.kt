// Stand-in for ViewPager's ItemInfo under its obfuscated name (b = position), which SortComparator type 2 orders.
package androidx.viewpager.widget

class b_2 {
    @JvmField var b = 0
}
