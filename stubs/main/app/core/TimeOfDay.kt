// Stand-in: the merged comparator's TimeOfDay is kotlin.Pair (it reads only `second`).
package app.core

typealias TimeOfDay = Pair<Any?, Any?>
