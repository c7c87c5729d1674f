/*
 * Runs one update of the insect search screen, chosen by action. Instances are posted to the
 * fragment's handler, here and by the detail listener. Action 0 rebuilds the lists from bundled
 * sample JSON and from the view model's history, then posts action 2 to refresh the three adapters
 * and the empty and loading views. Other actions toggle the loading views, open the detail screen
 * or show the error dialog. Any unlisted value shows the empty state.
 */
package app.insect

import app.sort.SortComparator
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.insectModel.InsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.service.FakeData
import com.google.gson.Gson

// action picks which update of the search screen is run
internal class InsectSearchTask(
    private val fragment: InsectSearchFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Fills the search list from the bundled sample data
                fragment.pendingAds.clear()
                fragment.adItems.clear()
                val gson = Gson()
                // Each sample string is parsed as InsectSearchDetails and wrapped as a record. Its
                // avatar URL is the detail image value, or null when there is no image.
                for (item in FakeData.listInsectHostSearch) {
                    val record = RealmInsectSearchRecord(
                        gson.fromJson(item, InsectSearchDetails::class.java).toRealmObject()
                    )
                    record.recordAvaUrl = (
                        if (record.detail?.image != null) record.detail!!
                            .image!!.value else null
                    )
                    fragment.pendingAds.add(record)
                }
                // Only the RealmInsectSearchRecord entries of pendingAds are copied into adItems.
                fragment.adItems.addAll(fragment.pendingAds.filterIsInstance<RealmInsectSearchRecord>())
                fragment.insertRecentAds()
                //Càpật nhật danh sách gợi ý gần đây
                fragment.searchAds.clear()
                // The history list keeps only results whose showInHis is true. With two or more
                // entries it is sorted by SortComparator(10).
                fragment.searchAds
                    .addAll(fragment.searchViewModel.insectSearchResults.value.filter {
                        it.showInHis()
                    })
                if (fragment.searchAds.size > 1) {
                    fragment.searchAds.sortWith(SortComparator(10))
                }
                fragment.insertSearchAds()
                // Posting action 2 defers the adapter refresh until after the list inserts above.
                fragment.handler.post(InsectSearchTask(fragment, 2))
            }

            1 -> {
                fragment.binding.viewLoading.setVisible(
                    false
                )
                fragment.baseActivity?.addFragment(InsectDetailFragment(), null)
                fragment.baseShowInterstitialAds()
            }

            2 -> {
                fragment.adapter.notifyDataSetChanged()
                fragment.recentAdapter.notifyDataSetChanged()
                fragment.popularAdapter.notifyDataSetChanged()
                fragment.binding.llViewEmptyRecent.setVisible(
                    fragment.searchAds.isEmpty()
                )
                fragment.binding.viewLoadingLarger.setVisible(
                    false
                )
            }

            3 -> fragment.binding.viewLoading.setVisible(
                true
            )

            // The isAdded check stops the error dialog from being shown on a detached fragment;
            // action 5 does the same.
            4 -> if (fragment.isAdded) {
                fragment.binding.viewLoading.setVisible(
                    false
                )
                fragment.showErrorDialog()
            }

            5 -> if (fragment.isAdded) {
                fragment.binding.viewLoading.setVisible(
                    false
                )
                fragment.showErrorDialog()
            }

            // Used when results exist: it hides the empty view, shows the list and stops the
            // loading view.
            6 -> {
                fragment.binding.llViewEmpty.setVisible(
                    false
                )
                fragment.binding.rvSearchEntities.setVisible(
                    true
                )
                fragment.recentAdapter.notifyDataSetChanged()
                fragment.binding.viewLoading.setVisible(
                    false
                )
            }

            else -> {
                fragment.binding.viewLoading.setVisible(
                    false
                )
                fragment.binding.rvSearchEntities.setVisible(
                    false
                )
                fragment.binding.llViewEmpty.setVisible(
                    true
                )
            }
        }
    }
}
