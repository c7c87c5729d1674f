/*
 * Orders values of many unrelated types with one Comparator<Any>, whose type code, fixed at
 * construction, selects a branch. Each branch casts both arguments, so objects of another type
 * throw ClassCastException. Most branches delegate to ShareUtils.compareValues and get descending
 * order by swapping o1 and o2. View ordering goes through compareViews, which reads the same type
 * code again to pick depth or top edge.
 */
package app.sort

import android.os.Message
import android.view.View
import androidx.recyclerview.widget.q_2
import androidx.viewpager.widget.b_2
import app.charset.CharsetOrder
import app.common.NamedElement
import app.core.TimeOfDay
import app.keys.SortKey
import app.logging.ShareUtils
import app.model.NamedElementImpl
import app.rank.RankedItem
import app.viewutil.ViewDepth
import app.viewutil.ViewStore
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RemindType
import io.realm.kotlin.internal.interop.n_2
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.charset.Charset

class SortComparator(
  val type: Int
) : Comparator<Any> {

  override fun compare(
    o1: Any,
    o2: Any
  ): Int {
    // Any code above 28, or a negative one, falls through to else and orders by NamedElementImpl
    // name.
    when (type) {
      0 -> {
        // With type 0, compareViews takes its depth branch, so views with higher Z come first.
        return compareViews(o1 as View, o2 as View)
      }

      1 -> {
        val n1 = o1 as q_2
        val n2 = o2 as q_2

        // Entries with a RecyclerView come before those without one
        if ((n1.d == null) != (n2.d == null)) {
          return if (n1.d == null) 1 else -1
        }
        
        // After that split, entries with a true come first, then larger b, then smaller c; a full
        // tie returns 0.
        if (n1.a != n2.a) {
          if (n1.a) {
            return -1
          } else {
            return 1
          }
        }

        if (n1.b != n2.b) {
          return n2.b - n1.b
        }

        if (n1.c != n2.c) {
          return n1.c - n2.c
        }

        return 0
      }

      2 -> {
        val url = o1 as b_2
        val embedding = o2 as b_2
        // Ascending by b, so an item with b 2 sorts before one with b 5.
        return url.b - embedding.b
      }

      // Code 3 sorts records by creation time oldest first, code 6 newest first, and codes 9 to 16
      // repeat the order of 6.
      3 -> return ShareUtils.compareValues(
        (o1 as RealmPlanifyRecord).recordTimeCreated,
        (o2 as RealmPlanifyRecord).recordTimeCreated
      )

      // Names are lowercased first, so letter case does not change the order; 4 and 7 sort A to Z,
      // while 5 and 8 swap the arguments for Z to A.
      4 -> {
        return ShareUtils.compareValues(
          (o1 as RealmPlanifyRecord).getRecordName(true)?.lowercase(),
          (o2 as RealmPlanifyRecord).getRecordName(true)?.lowercase()
        )
      }

      5 -> {
        return ShareUtils.compareValues(
          (o2 as RealmPlanifyRecord).getRecordName(true)?.lowercase(),
          (o1 as RealmPlanifyRecord).getRecordName(true)?.lowercase()
        )
      }

      6 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      7 -> return ShareUtils.compareValues(
        (o1 as RealmPlanifyRecord).getRecordName(true)?.lowercase(),
        (o2 as RealmPlanifyRecord).getRecordName(true)?.lowercase()
      )

      8 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).getRecordName(true)?.lowercase(),
        (o1 as RealmPlanifyRecord).getRecordName(true)?.lowercase()
      )

      9 -> {
        return ShareUtils.compareValues(
          (o2 as RealmPlanifyRecord).recordTimeCreated,
          (o1 as RealmPlanifyRecord).recordTimeCreated
        )
      }

      10 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      11 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      12 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      13 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      14 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      15 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      16 -> return ShareUtils.compareValues(
        (o2 as RealmPlanifyRecord).recordTimeCreated,
        (o1 as RealmPlanifyRecord).recordTimeCreated
      )

      17 -> return ShareUtils.compareValues(o1 as RemindType, o2 as RemindType)
      // Type 18 reaches the else branch of compareViews, so a view with top 10 sorts before one
      // with top 40.
      18 -> return compareViews(o1 as View, o2 as View)
      19 -> return ShareUtils.compareValues((o1 as Message).getWhen(), (o2 as Message).getWhen())
      // Natural order; the unchecked cast needs both values to be comparable with each other.
      20 -> return (o1 as Comparable<Any>).compareTo(o2)
      21 -> return ShareUtils.compareValues(CharsetOrder.rank(o1 as Charset), CharsetOrder.rank(o2 as Charset))
      // Codes 22 and 27 both swap the arguments, so the largest second value comes first.
      22 -> return ShareUtils.compareValues((o2 as TimeOfDay).second as Float, (o1 as TimeOfDay).second as Float)
      23 -> return ShareUtils.compareValues((o1 as Map.Entry<*, *>).key as String, (o2 as Map.Entry<*, *>).key as String)
      24 -> return ShareUtils.compareValues((o2 as RankedItem).rank, (o1 as RankedItem).rank)
      // Constructors with more parameters come first, for example three before one.
      25 -> return ShareUtils.compareValues((o2 as Constructor<*>).parameterTypes.size, (o1 as Constructor<*>).parameterTypes.size)
      26 -> return ShareUtils.compareValues((o1 as n_2).m, (o2 as n_2).m)
      27 -> return ShareUtils.compareValues((o2 as TimeOfDay).second as SortKey, (o1 as TimeOfDay).second as SortKey)
      28 -> return ShareUtils.compareValues((o1 as Method).name, (o2 as Method).name)
      else -> return ShareUtils.compareValues(
        ((o1 as NamedElement) as NamedElementImpl).name,
        ((o2 as NamedElement) as NamedElementImpl).name
      )
    }
  }

  fun compareViews(
    view1: View,
    view2: View
  ): Int {
    // Reads the comparator's own type rather than a parameter, so only type 0 compares depth and
    // every other code compares the top edge.
    when (type) {
      0 -> {
        val z = ViewStore.views
        val ay1 = ViewDepth.getZ(view1)
        val ay2 = ViewDepth.getZ(view2)

        // Larger Z sorts first: 8 against 2 returns -1.
        if (ay1 > ay2) return -1
        if (ay1 < ay2) return 1
        return 0
      }

      else -> {
        return view1.top - view2.top
      }
    }
  }
}
