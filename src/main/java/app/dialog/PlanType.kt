package app.dialog

import android.content.Context
import com.alroren.plantidentifier.R

/**
 * How a My plants or history list is sorted and filtered, in the order the sort sheet lists them.
 * applyFilter branches on the ordinal: newest first, name A to Z, name Z to A, plants only (identify
 * and disease records), mushrooms only.
 */
enum class PlanType(val titleRes: Int) {
    Newest(R.string.sort_newest),
    NameAscending(R.string.sort_name_ascending),
    NameDescending(R.string.sort_name_descending),
    Plants(R.string.sort_plants_only),
    Mushrooms(R.string.sort_mushrooms_only);

    companion object {
        val items: List<PlanType> get() = entries

        fun getTitle(context: Context, type: PlanType): String = context.getString(type.titleRes)
    }
}
