package app.search

import android.view.View
import app.common.showToast
import app.sort.SortComparator
import app.ui.util.setGradientText
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.searchModel.PlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.FakeData
import com.alroren.plantidentifier.R
import com.google.gson.Gson

/**
 * The action value selects which step runs on the fragment, usually posted through its handler.
 */
class SearchRunnable(val fragment: SearchFragment, val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                fragment.runSearch()
            }

            1 -> {
                fragment.binding.tvStartChat.setGradientText()
            }

            2 -> {
                // compareAndSet cancels only when initialized was true, and it clears the flag in
                // the same step.
                if (fragment.initialized.compareAndSet(true, false)) {
                    fragment.cancelSearch()
                }
                // Start the new search if one is pending
                if (fragment.searchPending) {
                    // The flag is cleared before search(true) so the same request does not start
                    // twice.
                    fragment.searchPending = false
                    fragment.search(true)
                }
            }

            3 -> {
                // Rebuild the hot-search records from the bundled data, then the history list
                val pendingAds = fragment.pendingAds
                // pendingAds backs the hot-search adapter and recordList backs the result adapter,
                // so both are rebuilt together.
                pendingAds.clear()
                fragment.recordList.clear()
                val gson = Gson()

                for (s in FakeData.listHotSearch) {
                    val plat =
                        gson.fromJson(s, PlantSearchDetails::class.java)
                    pendingAds.add(
                        RealmSearchRecord(plat.toRealmObject()).apply {
                            // Prefers the single image, then the first entry of images; null when
                            // neither exists.
                            recordAvaUrl =
                                plantDetail?.image?.value ?: plantDetail?.images?.firstOrNull()?.value
                        }
                    )
                }
                fragment.recordList.addAll(pendingAds)
                fragment.insertRecentAds()
                val searchAds = fragment.searchAds
                searchAds.clear()
                val list = fragment.searchViewModel.historyRecords.value.filter { it.showInHis() }
                searchAds.addAll(list)
                // Zero or one record needs no sort.
                if (searchAds.size > 1) {
                    searchAds.sortWith(SortComparator(16))
                }
                fragment.insertSearchAds()
                // Adapters are notified in a separate posted step, after every list has been
                // refilled.
                fragment.handler.post(SearchRunnable(fragment, 4))
            }

            4 -> {
                fragment.searchResultAdapter.value.notifyDataSetChanged()
                fragment.getHotSearchAdapter().notifyDataSetChanged()
                fragment.getPopularAdapter().notifyDataSetChanged()
                fragment.binding.llViewEmptyRecent.setVisible(fragment.searchAds.isEmpty())
                fragment.binding.viewLoadingLarger.setVisible(false)
            }

            5 -> {
                fragment.binding.viewLoading.setVisible(true)
            }

            6 -> {
                if (fragment.isAdded) {
                    fragment.showErrorDialog()
                    fragment.binding.viewLoading.setVisible(false)
                }
            }

            7 -> {
                if (fragment.isAdded) {
                    fragment.showToast(R.string.added_db)
                }
            }

            8 -> {
                // INVISIBLE keeps the view's space in the layout.
                fragment.binding.llViewEmpty.visibility = View.INVISIBLE
                fragment.binding.rvSearchEntities.setVisible(true)
                fragment.getRecentAdapter().notifyDataSetChanged()
                fragment.binding.viewLoading.setVisible(false)
                fragment.binding.rvSearchEntities.scrollToPosition(0)
            }

            9 -> {
                fragment.binding.viewLoading.setVisible(false)
                fragment.binding.rvSearchEntities.setVisible(false)
                fragment.binding.llViewEmpty.setVisible(true)
                fragment.binding.tvNoResult.setText(R.string.no_results_found)
            }
            else -> {
                // Any action outside 0 to 9 shows the error state and resets initialized.
                if (fragment.isAdded) {
                    fragment.binding.viewLoading.setVisible(false)
                    fragment.initialized.set(false)
                    fragment.binding.rvSearchEntities.setVisible(false)
                    fragment.binding.llViewEmpty.setVisible(true)
                    fragment.binding.tvNoResult.setText(R.string.error_occured)
                    fragment.showErrorDialog()
                }
            }
        }
    }
}
