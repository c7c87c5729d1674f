/*
 * Runs one step of the mushroom search screen's updates, with the action number picking the step.
 * Action 1 rebuilds the fragment's shared lists (pendingAds, recordList, searchAds) and then posts
 * action 2, so adapters are notified through the handler only after the lists are complete. The
 * other steps switch the loading, empty and result views of the binding and push the detail page
 * or the error dialog.
 */
package app.mushroom

import app.sort.SortComparator
import app.ui.binding.InsectSearchBinding
import app.ui.util.setVisible
import com.google.gson.Gson
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.service.FakeData

/**
 * One update of the mushroom search screen, chosen by action: 0 opens the picked record's detail,
 * 1 fills the hot list and the history (off the main thread), 2 redraws them, 3 shows loading,
 * 4 and 7 report a failed request, 5 shows the found entities, 6 the empty result.
 */
class MushroomSearchTask(private val fragment: MushroomSearchFragment, private val action: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding as InsectSearchBinding
        when (action) {
            0 -> {
                // The spinner is hidden before the detail page is pushed, so it is not still
                // showing when the user comes back.
                binding.viewLoading.setVisible(false)
                fragment.baseActivity?.addFragment(MushroomDetailFragment(), null)
                fragment.baseShowInterstitialAds()
            }

            1 -> {
                // Clearing first keeps a repeated run from duplicating the hot list.
                fragment.pendingAds.clear()
                fragment.recordList.clear()
                val gson = Gson()
                for (item in FakeData.listMushroomHostSearch) {
                    // A hot-list term holds only its name: the details take it, with the model's defaults for the rest.
                    val details = RealmMushroomSearchDetails(name = gson.fromJson(item, MushroomSearchDetails::class.java).name ?: "")
                    fragment.pendingAds.add(RealmMushroomSearchRecord(details).apply {
                        recordAvaUrl = details.image?.value
                    })
                }
                // recordList gets the same record objects as pendingAds, not copies.
                fragment.recordList.addAll(fragment.pendingAds)
                fragment.insertRecentAds()
                fragment.searchAds.clear()
                // The history is the mushroom search results that pass showInHis; with none,
                // action 2 shows the empty-recent view.
                fragment.searchAds.addAll(fragment.searchViewModel.mushroomSearchResults.value.filter { it.showInHis() })
                // Only two or more entries need ordering.
                if (fragment.searchAds.size > 1) {
                    fragment.searchAds.sortWith(SortComparator(13))
                }
                fragment.insertSearchAds()
                // Posting rather than redrawing here keeps every adapter notification on the
                // handler's thread, after all three lists are final.
                fragment.handler.post(MushroomSearchTask(fragment, 2))
            }

            2 -> {
                fragment.recentAdapter.notifyDataSetChanged()
                fragment.hotSearchAdapter.notifyDataSetChanged()
                fragment.popularAdapter.notifyDataSetChanged()
                binding.llViewEmptyRecent.setVisible(fragment.searchAds.isEmpty())
                binding.viewLoadingLarger.setVisible(false)
            }

            3 -> binding.viewLoading.setVisible(true)

            // A failed request can answer after the screen has left, so the error dialog is shown
            // only while the fragment is added.
            4, 7 -> if (fragment.isAdded) {
                binding.viewLoading.setVisible(false)
                fragment.showErrorDialog()
            }

            5 -> {
                binding.llViewEmpty.setVisible(false)
                binding.rvSearchEntities.setVisible(true)
                fragment.recentAdapter.notifyDataSetChanged()
                binding.viewLoading.setVisible(false)
            }

            else -> {
                binding.viewLoading.setVisible(false)
                binding.rvSearchEntities.setVisible(false)
                binding.llViewEmpty.setVisible(true)
            }
        }
    }
}
