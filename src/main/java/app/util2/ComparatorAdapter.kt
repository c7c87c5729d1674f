/*
 * Comparator whose ordering is chosen by kind, with context supplying the toggle group or the
 * function that some kinds need.
 */
package app.util2

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import app.logging.ShareUtils
import model.Element

@Suppress("UNCHECKED_CAST")
class ComparatorAdapter(val context: Any, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // Kind 0 orders by ascending rank; kind 1 orders by the first element of each
            // IntArray.
            0 -> (a as RankedItem).rank - (b as RankedItem).rank
            1 -> (a as IntArray)[0] - (b as IntArray)[0]
            3 -> {
                // MaterialButton 排序按checked->pressed->index
                val b1 = a as MaterialButton
                val b2 = b as MaterialButton
                // Boolean comparison puts false before true, so unchecked buttons come before
                // checked ones, then unpressed before pressed, and ties fall back to child
                // position in the group passed as context.
                var c = b1.isChecked.compareTo(b2.isChecked)
                if (c == 0) {
                    c = b1.isPressed.compareTo(b2.isPressed)
                    if (c == 0) {
                        val v = context as MaterialButtonToggleGroup
                        c = v.indexOfChild(b1).compareTo(v.indexOfChild(b2))
                    }
                }
                c
            }
            // The function result is truncated by toInt, so 0.7 counts as equal (0) and -1.5 as
            // -1.
            4 -> (context as ((Any?, Any?) -> Number)).invoke(a, b).toInt()
            else -> {
                // Element 排序按 fn1 结果的字符串
                val fn1 = context as ((Element) -> kotlin.Comparable<*>)
                // Kind 2 and any unlisted kind land here; both keys become strings compared with
                // ShareUtils.compareStrings.
                val v1 = fn1.invoke(a as Element).toString()
                val v2 = fn1.invoke(b as Element).toString()
                ShareUtils.compareStrings(v1, v2)
            }
        }
    }
}
