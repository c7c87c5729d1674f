/*
 * Turns a clicked row position into a fragment action, with the action code selecting which
 * fragment list the position indexes. Each branch uses getOrNull, so a position of -1 or one
 * beyond the list does nothing.
 */
package app.search

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

class SearchItemClickHandler(val fragment: SearchFragment, val action: Int) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        when (action) {
            // Hot-search rows: the record is passed to updateRecord with true.
            0 -> {
                fragment.pendingAds.getOrNull(position)?.let { record ->
                    fragment.updateRecord(
                        record,
                        true
                    )
                }
            }

            // Entity rows open details for the matching search item.
            1 -> {
                fragment.searchItems.getOrNull(position)?.let { item ->
                    fragment.showDetails(item)
                }
            }

            else -> {
                // Result rows are ignored when they are a SmallNativeAd entry, and every other
                // record goes to updateRecord with true.
                fragment.recordList.getOrNull(position)?.let { record ->
                    record.takeIf { it !is RealmPlanifyRecord.SmallNativeAd }?.run {
                        fragment.updateRecord(
                            this,
                            true
                        )
                    }
                }
            }
        }
    }
}
