/*
 * Supplies the result pager's pages: type 0 gives insect pages counted by InsectTabType.count(),
 * and any other type gives mushroom pages counted by ResultTabType.count().
 */
package app.insect

import androidx.fragment.app.Fragment
import app.mushroom.MushroomLookAlikeFragment
import app.mushroom.MushroomOverviewFragment
import app.mushroom.ResultTabType
import com.alroren.plantidentification.base.ViewPagerFragmentAdapter

open class InsectPagerAdapter(
    fragment: Fragment,
    val type: Int,
) : ViewPagerFragmentAdapter(
    fragment
) {
    override fun createFragment(position: Int): Fragment {
        when (type) {
            0 -> {
                // Only position 1 is special; position 0 and any other index get the default page,
                // so a count above 2 repeats it.
                if (position == 1) {
                    return InsectOverviewFragment()
                }
                return TelvaBexFragment()
            }

            else -> {
                if (position == 1) {
                    return MushroomLookAlikeFragment()
                }
                return MushroomOverviewFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> {
                InsectTabType.count()
            }

            else -> {
                ResultTabType.count()
            }
        }
    }
}
