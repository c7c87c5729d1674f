/*
 * Mushroom variant of the recent-records home screen: it fills the history from the view model's
 * two mushroom result lists, sends each entry point to a mushroom-specific fragment and styles the
 * layout with mushroom text, art and colours. Most navigation methods set the function type to
 * MUSHROOM_IDENTIFY, add a fragment on the base activity and then request an interstitial ad.
 */
package app.mushroom

import app.camera.CameraFragment
import app.chat.DeferredAction
import app.chat.FragmentUtils
import app.dialog.RemoveMushroomDialog
import app.identify.ui.ResultContainerFragment
import app.insect.InsectRecentFragment
import app.sort.SortComparator
import app.util.ContextHelper
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

class MushroomIdentifyFragment : InsectRecentFragment() {
    companion object{
        val TAG:String = MushroomIdentifyFragment::class.java.simpleName

        fun tag() = TAG

        fun fragmentTag() = TAG
    }
    /**
     * Merges search records and identification records that pass showInHis, and sorts with
     * SortComparator(14) only when there are two or more. It then keeps the first spanCount; for
     * example, 3 search and 4 identity records with spanCount 4 give the top 4 after sorting.
     */
    override fun getHistoryRecords(): List<Any> {
        val mushroomRecords = viewModel.mushroomSearchResults.value
            .filter { it.showInHis() }

        val planifyRecords = viewModel.mushroomResults.value
            .filter { it.showInHis() }

        val mergedList: MutableList<Any> = mutableListOf()
        mergedList.addAll(mushroomRecords)
        mergedList.addAll(planifyRecords)

        if (mergedList.size > 1) {
            mergedList.sortWith(SortComparator(14))
        }
        return mergedList.take(spanCount)
    }

    override fun openSearch(message: String?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        // A non-null message opens a chat fragment pre-filled through
        // FragmentUtils.createTextMessage, and null opens an empty MushroomChatFragment.
        baseActivity?.addFragment(
            if (message != null) FragmentUtils.createTextMessage(message) else MushroomChatFragment(),
            null
        )
        baseShowInterstitialAds()
    }

    override fun openLibrary() {
        baseActivity?.addFragment(MushroomHistoryFragment(), null)
        baseShowInterstitialAds()
    }

    override fun openHistory() {
        baseActivity?.addFragment(MushroomSearchFragment(), null)
        baseShowInterstitialAds()
    }

    override fun openIdentify() {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        // The result banner screen is added under CameraFragment's tag, with animation enabled.
        baseActivity?.addFragment(ResultBannerFragment(), CameraFragment.tag(), noAnim = false)
        baseShowInterstitialAds()
    }

    override fun openRecord(record: RealmPlanifyRecord?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        // The function type is set before the type check, so a record of any other type still
        // changes it but adds no fragment. Unlike the other entry points, no interstitial is
        // requested here.
        when (record) {
            is RealmMushroomIdentityRecord -> {
                baseActivity?.addFragment(ResultContainerFragment(), null)
            }
            is RealmMushroomSearchRecord -> {
                baseActivity?.addFragment(MushroomDetailFragment(), null)
            }
            else -> {
                return
            }
        }
    }

    override fun showItemMenu(item: RealmPlanifyRecord) {
        // The dialog is shown only while the fragment is attached, and confirming runs a
        // DeferredAction built from this fragment and the item.
        if (isAdded) {
            val deferredAction = DeferredAction(this, item, 5)
            RemoveMushroomDialog().apply {
                onConfirm = deferredAction
            }.showDialogIfNeeded(activity)
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            title.text = getString(R.string.mushroom)
            background.setBackgroundResource(R.drawable.bg_mushroom_identify)
            icon.setImageResource(R.drawable.ic_scan_mushroom)
            subtitle.text = getString(R.string.mushrooms_identify)
            tapHint.text = getString(R.string.tap_to_iden_mushroom)
            tapHint.setTextColor(
                ContextHelper.getColor(
                    requireContext(),
                    R.color.primary_color_06
                )
            )
            subtitle.setTextColor(
                ContextHelper.getColor(
                    requireContext(),
                    R.color.primary_color_08
                )
            )
        }
    }

    override fun onBackPressed() {
        // With isAdShowing set, back behaves as in the base class. Otherwise the upgrade screen is
        // shown, and its callback pops the top fragment and then shows the back-press ad.
        if (MyApplication.isAdShowing.get()) {
            super.onBackPressed()
        } else {
            showUpgradeFragment({ baseActivity?.popTopFragment(); iaaShowAdsOnBackPressed() })
        }
    }
}
