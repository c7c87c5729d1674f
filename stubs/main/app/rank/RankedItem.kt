// Stand-in for the element that merged library comparators (SortComparator, ComparatorAdapter) order by rank;
// the library class itself is not named in the code, only its integer rank.
package app.rank

interface RankedItem {
    val rank: Int
}
