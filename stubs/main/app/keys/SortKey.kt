// Stand-in for the comparable key that SortComparator type 27 reads from a pair's second value.
package app.keys

interface SortKey : Comparable<SortKey>
