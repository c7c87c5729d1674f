/*
 * Adapts the insect library screen for mushrooms by supplying the history list and sending each
 * user action to a mushroom screen. Identification and record opening first switch the shared
 * PlantViewModel to MUSHROOM_IDENTIFY, so the screens they add read mushroom data. Starting an
 * identification, by chat or by search, also calls baseShowInterstitialAds after the fragment is
 * added.
 */
package app.mushroom

import app.chat.DeferredAction
import app.chat.ResourceLoader
import app.dialog.RemoveMushroomDialog
import app.identify.ui.ResultContainerFragment
import app.insect.InsectLibraryFragment
import app.sort.SortComparator
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import app.ui.binding.FragmentHistoryBinding
import com.alroren.plantidentifier.R

class MushroomHistoryFragment : InsectLibraryFragment() {
    override fun getHistoryRecords(): ArrayList<RealmPlanifyRecord> {
        return ArrayList<RealmPlanifyRecord>().apply {
            // Search records come before identity records, and only entries whose showInHis() is
            // true are kept.
            addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
            addAll(viewModel.mushroomResults.value.filter { it.showInHis() })
            // Sorting is skipped for zero or one entry, where the order cannot change.
            if (size > 1) sortWith(SortComparator(15))
        }
    }
    override fun identifyInsect(plantName:String?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        baseActivity?.addFragment(
            if (plantName != null) ResourceLoader.createTextMessage(plantName)
            else MushroomChatFragment(), null
        )
        baseShowInterstitialAds()
    }

    override fun showItemOptions(item: RealmPlanifyRecord) {
        // Returns early when the fragment is detached, since the dialog needs the fragment's
        // activity.
        if (!isAdded) return
        RemoveMushroomDialog().apply {
            // DeferredAction kind 6 holds this fragment and the chosen item for the confirm
            // callback.
            onConfirm = DeferredAction(this@MushroomHistoryFragment, item, 6)
        }.showDialogIfNeeded(activity)
    }

    override fun openRecordDetail(record: RealmPlanifyRecord) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        // Other record types only change the function type and open nothing.
        when(record) {
            is RealmMushroomIdentityRecord -> baseActivity?.addFragment(ResultContainerFragment(),null)
            is RealmMushroomSearchRecord -> baseActivity?.addFragment(MushroomDetailFragment(), null)
        }
    }

    override fun openLimitedOffer() {
        showLimitedOffer("mushroom_library")
    }
    override fun openNewIdentify() {
        baseActivity?.addFragment(MushroomSearchFragment(), null)
        baseShowInterstitialAds()
    }
    override fun initView() {
        super.initView()
        (binding as FragmentHistoryBinding).tvTitle.text = getString(R.string.mushroom)
    }
}
