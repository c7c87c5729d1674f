// Stand-ins for the androidx.core view helpers that SortComparator type 0 uses: ViewDepth is ViewCompat
// (getZ); ViewStore holds the views whose depth is tracked (read, never written, by the comparator).
package app.viewutil

import android.view.View
import java.util.WeakHashMap

typealias ViewDepth = androidx.core.view.ViewCompat

object ViewStore {
    val views = WeakHashMap<View, Any?>()
}
