// Stand-in for a merged library's predicate interface.
package predicates

interface ItemPredicate {
    fun test(o: Any): Boolean
}
