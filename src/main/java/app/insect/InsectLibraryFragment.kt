/*
 * Shows the insect and mushroom history in a list and sends taps on it to the chat, search, detail
 * and offer screens. initView gives the four header views InsectClickListener indexes 0 to 3 and
 * binds the adapter over the shared items list. Each time viewModel.insectResults emits, it
 * rebuilds items from getHistoryRecords and then refreshes the adapter. The IdentifyViewModel is
 * scoped to the activity, so the function type that identifyInsect and openRecordDetail set there
 * is the one the screens they open will see.
 */
package app.insect

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.factory.ScreenFactory
import app.plantdetail.ResultActionHandler
import app.chat.DeferredAction
import app.chat.InsectChatFragment
import app.dialog.RemoveInsectDialog
import app.gallery.HistoryAdapter
import app.identify.IdentifyViewModel
import app.identify.ui.ResultContainerFragment
import app.sort.SortComparator
import app.ui.binding.FragmentHistoryBinding
import app.ui.util.launchInLifecycle
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

open class InsectLibraryFragment : BaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {
    var initialMode = 0

    val viewModel: IdentifyViewModel by activityViewModels()
    val insectViewModel get() = viewModel

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    val items = arrayListOf<RealmPlanifyRecord>()
    val adapter by lazy {
        HistoryAdapter(
            this,
            items,
            ResultActionHandler(this, 3)
        )
    }

    /**
     * Merges only the records whose showInHis is true, insects first and then mushrooms, and sorts
     * them only when there are at least two.
     */
    open fun getHistoryRecords(): ArrayList<RealmPlanifyRecord> {

        val result = arrayListOf<RealmPlanifyRecord>()
        // Reads the current value of each flow, so the result is a snapshot taken at the moment of
        // the call.
        result.addAll(viewModel.insectResults.value.filter { it.showInHis() })
        result.addAll(viewModel.mushroomResults.value.filter { it.showInHis() })

        if(result.size > 1){
            result.sortWith(SortComparator(12))
        }

        return result
    }



    open fun identifyInsect(message: String?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
        // The function type is set before this check, so it changes even when the fragment is
        // detached and nothing gets opened.
        if (!isAdded) return
        // A non-null message goes through ScreenFactory into the chat fragment. A null message
        // opens an empty InsectChatFragment.
        if (message != null) baseActivity?.addFragment(ScreenFactory.createChatFragment(message))
        else baseActivity?.addFragment(InsectChatFragment())
        baseShowInterstitialAds()
    }

    open fun showItemOptions(item: RealmPlanifyRecord) {
        if (!isAdded) return
        RemoveInsectDialog().apply {

            onConfirm = DeferredAction(this@InsectLibraryFragment, item, 3)
        }.showDialogIfNeeded(activity)
    }


    open fun openRecordDetail(record: RealmPlanifyRecord) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
        // Records of any other type open nothing, but the function type has already been changed.
        if (record is RealmInsectIdentityRecord) {
            baseActivity?.addFragment(ResultContainerFragment())
        } else if (record is RealmInsectSearchRecord) {
            baseActivity?.addFragment(InsectDetailFragment())
        }
    }

    open fun openLimitedOffer() {
        showLimitedOffer("insect_library")
    }

    open fun openNewIdentify() {
        baseActivity?.addFragment(InsectSearchFragment())
        baseShowInterstitialAds()
    }

     final override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {

        binding.ivBack.setOnClickListener(InsectClickListener(this, 0))
        binding.ivSearch.setOnClickListener(InsectClickListener(this, 1))
        binding.viewOffer.setOnClickListener(InsectClickListener(this, 2))
        binding.ivMenu.setOnClickListener(InsectClickListener(this, 3))

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = adapter
        // Taken once, at view setup, and not updated later here.
        initialMode = viewModel.resultCount.value
        launchInLifecycle {
            // Only emissions from insectResults start a rebuild, so a change in mushroomResults
            // alone is not shown until insectResults emits again.
            viewModel.insectResults.collectLatest {
                items.clear()
                items.addAll(getHistoryRecords())
                adapter.notifyDataSetChanged()
            }
        }

        // Posted to the handler, so the load runs after initView has returned and is not run
        // inline.
        handler.post(InsectLoadRunnable(this, 0))

    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        binding.apply {

            // The offer view is only ever hidden here and never shown again.
            if (MyApplication.isAdShowing.get()) viewOffer.setVisible(false)
        }
    }

    companion object {

        const val defaultIndex = 0


    }
}
