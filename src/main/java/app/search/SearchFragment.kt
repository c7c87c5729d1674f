/*
 * Runs a search screen that fills several RecyclerViews from activity-scoped view models and from
 * plain lists of records and SearchEntity items. SearchFragmentFactory builds the adapters lazily,
 * and initView wires them in along with the editor, focus, text and click listeners and queued
 * SearchRunnable tasks. search checks the query and hands it to plantViewModel with a
 * PlantSearchListener. showDetails limits free users by a stored count before it requests a plant
 * detail. The insert*Ads methods weave native ad markers into the lists for non-premium users, and
 * onUpdatePremiumState strips them out again and refreshes every adapter.
 */
package app.search

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ads.AdCache
import app.consent.RemoteConfig
import app.color.DispatchRunnable
import app.chat.BotanistChatFragment
import utils.KeyboardUtils
import app.chat.ResourceLoader
import app.identify.IdentifyViewModel
import app.kindwise.KindwiseConfig
import language.FocusHandler
import language.SearchEditorActionListener
import language.SearchTextWatcher
import app.gallery.HistoryAdapter
import prefs.ResultUtils
import app.ui.binding.InsectSearchBinding
import app.common.showToast
import app.ui.util.launchInLifecycle
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.SearchEntity
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

open class SearchFragment : BaseFragment<InsectSearchBinding>(SearchBindingInflater.INFLATER) {

    val searchViewModel: IdentifyViewModel by activityViewModels()
    val plantViewModel: PlantViewModel by activityViewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    var searchPending = false
    val searchItems = arrayListOf<SearchEntity>()
    val recordList = arrayListOf<RealmPlanifyRecord>()

    var totalResults = 0
    val searchAds = arrayListOf<RealmPlanifyRecord>()

    val delayMs: Long = 1200
    val pendingAds = arrayListOf<RealmPlanifyRecord>()

    val initialized = AtomicBoolean(false)

    val searchRunnable =
        SearchRunnable(this, 2)

    /**
     * Each lazy holds what SearchFragmentFactory builds for its index, and the typed getters below
     * cast that value. Index and getter type must therefore match: 0 HotSearchAdapter, 1
     * SearchResultAdapter, 2 SearchEntityAdapter, 3 HistoryAdapter.
     */
    val hotSearchAdapterLazy = lazy(SearchFragmentFactory(this, 0))

    val searchResultAdapterLazy = lazy(SearchFragmentFactory(this, 1))

    val recentAdapterLazy = lazy(SearchFragmentFactory(this, 2))

    val popularAdapterLazy = lazy(SearchFragmentFactory(this, 3))

    override fun initView() {
        // Reading the getters here forces each adapter to be created. rvPopular gets the
        // SearchResultAdapter through bindSearchResults with a two-column staggered grid, while
        // rvSearchEntities and rvRecent get vertical linear lists.
        binding.rvHot.adapter = hotSearchAdapter
        binding.rvPopular.layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        bindSearchResults()
        binding.rvSearchEntities.adapter = recentAdapter
        binding.rvSearchEntities.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRecent.adapter = popularAdapter
        binding.rvRecent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.edtSearch.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        binding.edtSearch.onFocusChangeListener = FocusHandler(this, 1)
        binding.ivClear.setOnClickListener(SearchToolbarClickListener(this, 0))
        binding.edtSearch.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.ivBotanist.setOnClickListener(SearchToolbarClickListener(this, 1))
        // Queues SearchRunnable index 0 on the root view after 250 ms, and index 1 is posted to
        // handler at the end. Both therefore run after initView returns, once all listeners are in
        // place.
        binding.root.postDelayed(SearchRunnable(this, 0), 250)
        binding.ivBack.setOnClickListener(SearchToolbarClickListener(this, 2))
        // The result count from the shared view model is kept as an Int.
        totalResults = searchViewModel.resultCount.value.toInt()
        // Hands every result count emitted by searchViewModel to the fragment's collector.
        launchInLifecycle {
            SearchFlowCollector(this@SearchFragment).collect()
        }
        handler.post(SearchRunnable(this, 1))
    }

    val hotSearchAdapter: HotSearchAdapter
        get() = hotSearchAdapterLazy.value as HotSearchAdapter
    val popularAdapter: HistoryAdapter
        get() = popularAdapterLazy.value as HistoryAdapter
    val recentAdapter: SearchEntityAdapter
        get() = recentAdapterLazy.value as SearchEntityAdapter

    // Puts a native ad after every fourth record and a small one at the second position.
    open fun insertRecentAds() {
        if (!MyApplication.isPremium.get() && !AdCache.nativeAds.isEmpty()) {
            val step = 4
            // i starts at the largest multiple of 4 not above the size and walks down, so earlier
            // inserts never shift later insertion points. With 10 records, ads go in at 8 and then
            // 4, making 12 items, and the small ad goes in at index 1, making 13. An empty list
            // gets only the small ad, at index 0.
            var i = recordList.size / step * step
            while (i > 0) {
                recordList.add(if (i > recordList.size) recordList.size else i, RealmPlanifyRecord.NativeAd())
                i -= step
            }
            recordList.add(minOf(1, recordList.size), RealmPlanifyRecord.SmallNativeAd())
        }
    }

    /**
     * Works only for non-premium users while AdCache holds a native ad. With fewer than three
     * items, one ad is appended at the end. Otherwise an ad goes in at each multiple of three from
     * the top down: 7 items get ads at 6 and then 3, making 9.
     */
    fun insertSearchAds() {
        if (!MyApplication.isPremium.get() && !AdCache.nativeAds.isEmpty()) {
            if (searchAds.size < 3) {
                searchAds.add(RealmPlanifyRecord.NativeAd())
            } else {
                val nativeAdStep = 3
                var i = searchAds.size / nativeAdStep * nativeAdStep
                while (i > 0) {
                    searchAds.add(if (i > searchAds.size) searchAds.size else i, RealmPlanifyRecord.NativeAd())
                    i -= nativeAdStep
                }
            }
        }
    }

    /**
     * Uses the same downward walk with a step of 4 and adds no small ad. 9 entities get ads at 8
     * and then 4, and fewer than 4 get none.
     */
    fun insertSearchItemsAds() {
        if (!MyApplication.isPremium.get() && !AdCache.nativeAds.isEmpty()) {
            var i = searchItems.size / 4 * 4
            while (i > 0) {
                searchItems.add(if (i > searchItems.size) searchItems.size else i, SearchEntity.NativeAd())
                i -= 4
            }
        }
    }

    override fun onBackPressed() {
        // Back leaves the screen only when the field is unfocused and no result view is showing;
        // otherwise it clears the query and returns to the popular view. Free users get
        // showUpgradeFragment with the screen replacement passed as a lambda. Premium users get
        // the replacement at once, followed by the back-press ad call.
        if (!binding.edtSearch.isFocused && binding.viewSearchResult.visibility != View.VISIBLE) {
            cancelSearch()
            if (!MyApplication.isPremium.get()) {
                showUpgradeFragment({ baseActivity?.replaceFragment(ResourceLoader.newInstance()) })
            } else {
                baseActivity?.replaceFragment(ResourceLoader.newInstance())
                iaaShowAdsOnBackPressed()
            }
            return
        }
        resetSearchField()
        KeyboardUtils.hideKeyboard(requireContext(), binding.edtSearch, true)
        binding.viewRecent.setVisible(false)
        binding.viewSearchResult.setVisible(false)
        binding.viewPopular.setVisible(true)
    }

    open fun cancelSearch() {
        plantViewModel.cancelRequest()
    }

    fun resetSearchField() {
        binding.edtSearch.setText("")
        binding.ivSearch.setVisible(true)
        binding.ivClear.setVisible(false)
    }

    /**
     * Returns without effect on a detached fragment. When focused is false, a blank query shows
     * the not_empty toast and a valid query hides the keyboard; when focused is true, neither
     * happens.
     */
    fun search(focused: Boolean) {
        if (!isAdded) return
        val text = binding.edtSearch.text
        if (TextUtils.isEmpty(text?.trim())) {
            if (!focused) showToast(R.string.not_empty)
            return
        }
        if (!focused) {
            KeyboardUtils.hideKeyboard(requireContext(), binding.edtSearch, false)
        }
        performSearch()
    }

    /**
     * Lists the two native ad view IDs of this layout; the override is final, so subclasses keep
     * these IDs.
     */
    final override fun nativeAdIds(): List<Int> {
        return listOf(R.id.native_ad_view, R.id.native_ad_view_2)
    }

    final override fun hasNativeMedia(): Boolean = true

    open fun loadAdsInBackground() {
        // Each call creates a new cached thread pool and runs SearchRunnable index 3 on it, off
        // the calling thread.
        Executors.newCachedThreadPool().execute(SearchRunnable(this, 3))
    }

    open fun performSearch() {
        // The query is the trimmed field text, and the reply goes to a PlantSearchListener built
        // with this fragment.
        plantViewModel.searchByName(
            KindwiseConfig.apiKey(),
            binding.edtSearch.text.toString().trim(),
            KindwiseConfig.languageCode(requireContext()),
            cb = PlantSearchListener(this)
        )
    }

    open fun bindSearchResults() {
        binding.rvPopular.adapter = searchResultAdapterLazy.value as SearchResultAdapter
    }

    open fun showDetails(entity: SearchEntity) {
        if (!isAdded) return

        KeyboardUtils.hideKeyboard(requireContext(), binding.edtSearch, true)

        if (!MyApplication.isPremium.get()) {
            // Free users are blocked once the stored KEY_CR_DETAILS_IN_SEARCH count reaches the
            // remote details_in_search value, which falls back to 3 if reading it throws. For
            // example, a count of 3 against a limit of 3 opens the upgrade screen and fetches
            // nothing. A null context counts as 0, and this method only reads the count.
            val count = context?.let { ResultUtils.getPrefs(it).getInt("KEY_CR_DETAILS_IN_SEARCH", 0) } ?: 0
            val maxAllowed = try {
                RemoteConfig.getInstance().getLong("details_in_search").toInt()
            } catch (e: Exception) {
                3
            }
            if (count >= maxAllowed) {
                showUpgradeFragment()
                return
            }
        }

        // Sets the function type to IDENTIFY and queues SearchRunnable index 5 before requesting
        // the detail by entity.accessToken. The reply goes to PlantDetailListener.
        searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
        handler.post(SearchRunnable(this, 5))
        plantViewModel.getPlantDetail(
            KindwiseConfig.apiKey(),
            entity.accessToken,
            KindwiseConfig.languageCode(requireContext()),
            PlantDetailListener(this)
        )
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isPremium.get()) {
            // Runs only when the user is now premium: hides nativeContainer2, removes NativeAd
            // entries from all four lists, then calls notifyDataSetChanged on each adapter so
            // every row rebinds.
            val view: View? = binding.root.findViewById<FrameLayout>(R.id.nativeContainer2)
            view?.visibility = View.GONE
            searchItems.removeIf { it is SearchEntity.NativeAd }
            pendingAds.removeIf { it is RealmPlanifyRecord.NativeAd }
            searchAds.removeIf { it is RealmPlanifyRecord.NativeAd }
            recordList.removeIf { it is RealmPlanifyRecord.NativeAd }
            (searchResultAdapterLazy.value as SearchResultAdapter).notifyDataSetChanged()
            recentAdapter.notifyDataSetChanged()
            hotSearchAdapter.notifyDataSetChanged()
            popularAdapter.notifyDataSetChanged()
        }
    }

    open fun showAd() {
        // Adds BotanistChatFragment through the base activity, then calls the base interstitial
        // display.
        baseActivity?.addFragment(BotanistChatFragment(), null)
        baseShowInterstitialAds()
    }

    open fun updateRecord(
        value: RealmPlanifyRecord,
        isBannerAd: Boolean
    ) {
        // Posts the update to handler as DispatchRunnable index 3, so it runs later on the
        // handler's thread rather than inside this call.
        handler.post(DispatchRunnable(this, value, isBannerAd, 3))
    }

    open fun onRecordSelected(value: RealmPlanifyRecord) {

    }
}
