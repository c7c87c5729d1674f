/*
 * Mushroom search screen built on SearchFragment: it sends name searches and detail lookups
 * through an activity-scoped MushroomViewModel, and MushroomSearchListener and
 * MushroomDetailListener receive the replies. Screen updates are posted to the fragment's handler
 * as MushroomSearchTask runs chosen by index, while ad loading runs on a background executor. When
 * isAdShowing is not set, detail views are limited by comparing a count in preferences with a
 * remote limit.
 */
package app.mushroom

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import app.callbacks.AdTypeCheckFunction
import app.chat.FragmentUtils
import app.myplants.FilterPredicate
import app.prefs.prefs
import app.consent.RemoteConfig as RemoteConfigProvider
import analytics.Analytics
import app.insect.ShowRecordTask
import app.search.SearchResultAdapter
import app.search.SearchFragment
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.SearchEntity
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import java.util.concurrent.Executors

class MushroomSearchFragment : SearchFragment() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * The view model is scoped to the host activity, so other fragments of the same activity share
     * this instance and any request in flight.
     */
    private val viewModel by activityViewModels<MushroomViewModel>()
    override fun cancelSearch() {
        viewModel.cancelRequest()
    }

    override fun onRecordSelected(record: RealmPlanifyRecord) {
        handler.post(ShowRecordTask(this,record))
    }

    /**
     * Runs only when isAdShowing is set: it hides the second native ad container and removes
     * matching entries from the four item lists. It then refreshes all four adapters so they match
     * the shortened lists.
     */
    override fun onUpdatePremiumState() {
        if (MyApplication.isAdShowing.get().not()) return
        binding.rootView.findViewById<FrameLayout>(R.id.nativeContainer2)?.visibility = View.GONE
        searchItems.removeIf(FilterPredicate(16, AdTypeCheckFunction(26)))
        recordList.removeIf(FilterPredicate(17, AdTypeCheckFunction(27)))
        pendingAds.removeIf(FilterPredicate(18, AdTypeCheckFunction(28)))
        searchAds.removeIf(FilterPredicate(19, AdTypeCheckFunction(29)))
        recentAdapter.notifyDataSetChanged()
        (searchResultAdapterLazy.value as SearchResultAdapter).notifyDataSetChanged()
        hotSearchAdapter.notifyDataSetChanged()
        popularAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        with(binding){
            tvChatTitle.text = getString(R.string.ask_smart_ai)
            tvAskDetail.text = getString(R.string.help_any_time)
            ivBotanist.setImageResource(R.drawable.ic_smart_ai)
        }
    }

    override fun onBackPressed() {
        // The first back press closes an active search, resets the field and returns to the
        // popular view. Only a press with no focus and the results hidden cancels requests and
        // pops back to the identify screen.
        if (binding.edtSearch.isFocused || binding.viewSearchResult.visibility == View.VISIBLE) {
            with(binding) {
                resetSearchField()
                FragmentUtils.hideKeyboard(requireContext(), binding.edtSearch, true)
                viewRecent.setVisible(false)
                viewSearchResult.setVisible(false)
                viewPopular.setVisible(true)
            }
        } else {
            cancelSearch()
            baseActivity?.popFragment(MushroomIdentifyFragment.TAG)
            iaaShowAdsOnBackPressed()
        }
    }

    override fun showDetails(entity: SearchEntity) {
        if (!isAdded) return
        FragmentUtils.hideKeyboard(requireContext(), binding.edtSearch, true)
        if (MyApplication.isAdShowing.get().not()) {
            // free users may open only a limited number of details from search
            val currentCount = context?.prefs()?.getInt("KEY_CR_MUSHROOM_DETAILS_IN_SEARCH", 0) ?: 0
            val freeTimes = try {
                RemoteConfigProvider.getInstance().getLong("mushroom_details_in_search").toInt()
            } catch (e: Exception) {
                3
            }
            // At or above the limit the upgrade screen opens; with the fallback of 3, counts 0, 1
            // and 2 proceed and 3 is blocked. This method only reads the counter and never changes
            // it.
            if (currentCount >= freeTimes) {
                showUpgradeFragment()
                return
            }
        }
        searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        handler.post(MushroomSearchTask(this, 3))
        viewModel.getDetail(
            Analytics.getMushroomApiKey(),
            entity.accessToken,
            Analytics.getLanguage(requireContext()),
            MushroomDetailListener(this)
        )
    }

    override fun showAd() {
        baseActivity?.addFragment(MushroomChatFragment(), null)
        baseShowInterstitialAds()
    }

    override fun performSearch() {
        // The query is the trimmed search field text, and results arrive through
        // MushroomSearchListener.
        viewModel.searchByName(
            Analytics.getMushroomApiKey(),
            name = binding.edtSearch.text.toString().trim(),
            language = Analytics.getLanguage(requireContext()),
            cb = MushroomSearchListener(this)
        )
    }

    override fun updateRecord(record: RealmPlanifyRecord, success: Boolean) {
        FragmentUtils.hideKeyboard(requireContext(), binding.edtSearch, true)
        searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        // Sets the function type before saveRecord, then posts the follow-up UI task on the
        // handler.
        searchViewModel.saveRecord(record, success)
        handler.post(MushroomSearchTask(this, 0))
    }

    override fun loadAdsInBackground() {
        // A new cached thread pool is created on each call, so MushroomSearchTask(this, 1) runs
        // off the main thread.
        Executors.newCachedThreadPool().execute(MushroomSearchTask(this, 1))
    }
}
