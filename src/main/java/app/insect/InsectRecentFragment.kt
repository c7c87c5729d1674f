/*
 * Hosts the insect home screen, where buttons open the search, identify, library and history
 * screens and a vertical list shows the few newest insect records from the shared
 * IdentifyViewModel. A load is queued on handler with Loader(this, 0) once in initView and again
 * each time resultCount changes from the last value seen. Records and ad rows live in recentList,
 * which the adapter shares, so changes show after a notify. Every open method except openRecord
 * calls baseShowInterstitialAds after adding its fragment.
 */
package app.insect

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord.NativeAd as NativeAdItem
import app.camera.CameraFragment
import app.factory.ScreenFactory
import app.plantdetail.ResultActionHandler
import app.dialog.RemoveInsectDialog
import app.gallery.HistoryAdapter
import app.identify.IdentifyViewModel
import app.identify.ui.ResultContainerFragment
import app.chat.DeferredAction
import app.insect.InsectSearchFragment
import app.sort.SortComparator
import app.ui.binding.InsectsBinding
import app.ui.util.launchInLifecycle
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import java.util.ArrayList

open class InsectRecentFragment :
    BaseFragment<InsectsBinding>(InsectsBindingInflater.INFLATER) {

    val viewModel by activityViewModels<IdentifyViewModel>()
    /**
     * Last resultCount seen; an emission equal to it, such as the value read in initView, queues
     * no extra load.
     */
    var loadingCount = 0
    val recentList = ArrayList<RealmPlanifyRecord>()
    override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * Caps how many records getHistoryRecords returns; the list itself uses a linear layout, not a
     * grid.
     */
    val spanCount = 3

    val adapter by lazy {
        HistoryAdapter(this, recentList, ResultActionHandler(this, 2))
    }

    /**
     * Search results come before identify results, each kept only where showInHis() is true; the
     * merged list is sorted, then cut to spanCount. With 2 search and 4 identify records shown, 6
     * are sorted and the first 3 returned; with none, the result is empty.
     */
    open fun getHistoryRecords(): List<Any> {
        val list = ArrayList<Any>()
        list.addAll(viewModel.insectSearchResults.value.filter { it.showInHis() })
        list.addAll(viewModel.insectResults.value.filter { it.showInHis() })
        if (list.size > 1) {
            list.sortWith(SortComparator(11))
        }
        return list.take(spanCount)
    }

    override fun initView() {

        binding.ivSearch.setOnClickListener {
            openSearch(null)
        }

        binding.btnIdentify.setOnClickListener {
            openIdentify()
        }

        binding.btnLibrary.setOnClickListener {
            openLibrary()
        }

        binding.btnHistory.setOnClickListener {
            openHistory()
        }
        binding.tvSeeAll.setOnClickListener {
            openHistory()
        }


        binding.rvRecent.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@InsectRecentFragment.adapter
        }
        // Seeded before collecting, so a first emission equal to the current count is skipped and
        // only the direct post below loads.
        loadingCount = viewModel.resultCount.value

        // Reload the recent list whenever the loading state changes.
        launchInLifecycle {
            viewModel.resultCount.collect { count ->
                if (count != loadingCount) {
                    loadingCount = count
                    handler.post(Loader(this@InsectRecentFragment, 0))
                }
            }
        }

        handler.post(Loader(this, 0))
    }

    /**
     * A non-null query opens a chat screen built for it and a null one opens the plain search
     * screen; the function type is set first either way.
     */
    open fun openSearch(query: String?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
        baseActivity?.addFragment(
            if (query != null) ScreenFactory.createChatFragment(query) else InsectSearchFragment(),
            null
        )
        baseShowInterstitialAds()
    }

    open fun showItemMenu(item: RealmPlanifyRecord) {
        if (!isAdded) return
        RemoveInsectDialog().apply {
            onConfirm = DeferredAction(
                this@InsectRecentFragment,
                item,
                2
            )
        }.showDialogIfNeeded(activity)
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // Ad rows can sit anywhere in the list, so the whole adapter is refreshed after they are
        // removed.
        recentList.removeIf { it is NativeAdItem }
        this.adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Non-premium users see the upgrade screen first, and it gets the normal back action as
        // its callback.
        if (!MyApplication.isPremium.get()) {
            showUpgradeFragment({ super.onBackPressed() })
        } else {
            super.onBackPressed()
        }
    }

    open fun openIdentify() {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
        baseActivity?.addFragment(
            InsectIdentifyFragment(),
            CameraFragment.tag()
        )
        baseShowInterstitialAds()
    }

    open fun openLibrary() {
        baseActivity?.addFragment(InsectLibraryFragment(), null)
        baseShowInterstitialAds()
    }

    /**
     * Only the record's class picks the screen; the record is not handed to it, and null or any
     * other type opens nothing.
     */
    open fun openRecord(plantRecord: RealmPlanifyRecord?) {
        viewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
        if (plantRecord is RealmInsectIdentityRecord) {
            baseActivity?.addFragment(ResultContainerFragment(), null)
        } else if (plantRecord is RealmInsectSearchRecord) {
            baseActivity?.addFragment(InsectDetailFragment(), null)
        }
    }


    open fun openHistory() {
        baseActivity?.addFragment(InsectSearchFragment(), null)
        baseShowInterstitialAds()
    }


    companion object {
        /** The tag the screen is added under (the home card and the settings row open it). */
        fun tag(): String = InsectRecentFragment::class.java.simpleName

        fun fragmentTag() = tag()
    }
}
