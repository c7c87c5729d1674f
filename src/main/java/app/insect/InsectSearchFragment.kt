/*
 * Runs an insect search screen on top of SearchFragment. The trimmed query and detail lookups go
 * to the activity-scoped InsectViewModel. Replies come back through InsectSearchListener and
 * InsectDetailListener, and numbered InsectSearchTask runnables posted to the handler switch the
 * screen state. insertRecentAds splices ad placeholders into adItems only while
 * MyApplication.isAdShowing is false, and onUpdatePremiumState filters the lists once it is true.
 */
package app.insect

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import ads.AdCache
import analytics.Analytics
import app.chat.InsectChatFragment
import app.callbacks.AdTypeCheckFunction
import app.prefs.prefs as getPrefs
import app.consent.RemoteConfig
import app.myplants.FilterPredicate
import app.ui.util.setVisible
import app.chat.ResourceLoader as KeyboardHelper
import app.logging.LazyUtils
import app.search.SearchFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.SearchEntity
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import java.util.concurrent.Executors

class InsectSearchFragment : SearchFragment() {

  /**
   * Recent entries mixed with ad placeholders; insertRecentAds adds to it in place and
   * onUpdatePremiumState filters it.
   */
  val adItems = ArrayList<RealmInsectSearchRecord>()

  /**
   * Scoped to the host activity, so other fragments of that activity share this view model.
   */
  val viewModel: InsectViewModel by activityViewModels()

  override fun insertRecentAds() {
    if (!MyApplication.isAdShowing.get() && AdCache.instance.loadedAds.isNotEmpty()) {
      // A native ad every four items, counting down from the end
      val adPosition = ((adItems.size / 4) * 4)
      var j = adPosition

      while (j > 0) {
        val count = adItems.size
        val insertPos = if (j > count) count else j
        adItems.add(insertPos, RealmInsectSearchRecord.NativeAd())
        j -= 4
      }

      // Index 1 needs at least one existing item, so an empty list gets no small ad.
      if (adItems.isNotEmpty()) {
        // With the 9-item case this runs after the loop, so the small ad lands at index 1 and
        // pushes every later entry one place down.
        adItems.add(1, RealmInsectSearchRecord.SmallNativeAd())
      }
    }
  }

  override fun cancelSearch() {
    viewModel.cancelRequest()
  }

  override fun initView() {
    super.initView()
    binding.tvChatTitle.text = getString(R.string.ask_smart_ai)
    binding.tvAskDetail.text = getString(R.string.help_any_time)
    binding.ivBotanist.setImageResource(R.drawable.ic_smart_ai)
  }

  override fun showAd() {
    baseActivity?.addFragment(InsectChatFragment())
    baseShowInterstitialAds()
  }

  override fun updateRecord(
    record: RealmPlanifyRecord,
    isNew: Boolean
  ) {
    // The function type is set before the record is handed over, and task code 1 runs on the
    // handler after this method returns.
    searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
    KeyboardHelper.hideKeyboard(requireContext(), binding.edtSearch, true)
    searchViewModel.setPlanifyRecord(record, isNew)
    handler.post(InsectSearchTask(this, 1))
  }

  override fun onRecordSelected(record: RealmPlanifyRecord) {
    handler.post(ShowRecordTask(this, record))
  }

  override fun loadAdsInBackground() {
    // Each call creates a new cached thread pool and runs task code 0 on it, off the calling
    // thread.
    Executors.newCachedThreadPool().execute(InsectSearchTask(this, 0))
  }

  override fun onBackPressed() {
    // A back press while the search box has focus or results are showing only returns to the
    // popular list. A later press cancels the request, pops the recent-insects screen and runs the
    // back-press ad.
    if (binding.edtSearch.isFocused || binding.viewSearchResult.visibility == View.VISIBLE) {
      resetSearchField()
      KeyboardHelper.hideKeyboard(requireContext(), binding.edtSearch, true)
      binding.viewRecent.setVisible(false)
      binding.viewSearchResult.setVisible(false)
      binding.viewPopular.setVisible(true)
      return
    }

    cancelSearch()

    baseActivity?.popFragment(InsectRecentFragment::class.java.simpleName)
    iaaShowAdsOnBackPressed()
  }

  override fun onUpdatePremiumState() {
    if (MyApplication.isAdShowing.get()) {
      binding.root.findViewById<FrameLayout>(R.id.nativeContainer2)?.visibility = View.GONE
      searchItems.removeIf(FilterPredicate(6, AdTypeCheckFunction(15)))
      adItems.removeIf(FilterPredicate(7, AdTypeCheckFunction(16)))
      searchAds.removeIf(FilterPredicate(8, AdTypeCheckFunction(17)))
      pendingAds.removeIf(FilterPredicate(9, AdTypeCheckFunction(18)))

      // All four adapters are refreshed because removeIf changes the lists without telling any
      // adapter.
      recentAdapter.notifyDataSetChanged()
      adapter.notifyDataSetChanged()
      hotSearchAdapter.notifyDataSetChanged()
      popularAdapter.notifyDataSetChanged()
    }
  }

  override fun showDetails(entity: SearchEntity) {
    // Returns early when detached, since requireContext below would throw.
    if (!isAdded) return
    
    KeyboardHelper.hideKeyboard(requireContext(), binding.edtSearch, true)

    if (!MyApplication.isAdShowing.get()) {
      val prefs = context?.getPrefs()
      // A null context reads as count 0. Worked case: count 3 with a remote limit of 3 opens the
      // upgrade screen and sends no detail request. If getLong throws, the limit falls back to 3.
      val count = prefs?.getInt("KEY_CR_INSECT_DETAILS_IN_SEARCH", 0) ?: 0
      val limit = try {
        RemoteConfig.getInstance().getLong("insect_details_in_search").toInt()
      } catch (e: Exception) {
        3
      }
      if (count >= limit) {
        showUpgradeFragment()
        return
      }
    }

    // Uses IDENTIFY here, not the INSECT_IDENTIFY that updateRecord sets, before posting task code
    // 3 and requesting details by the entity's access token.
    searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
    handler.post(InsectSearchTask(this, 3))
    
    viewModel.getDetail(
      Analytics.getInsectApiKey(),
      entity.accessToken,
      Analytics.getLanguage(requireContext()),
      InsectDetailListener(this)
    )
  }

  override fun performSearch() {
    viewModel.searchByName(
      Analytics.getInsectApiKey(),
      binding.edtSearch.text.toString().trim(),
      Analytics.getLanguage(requireContext()),
      cb = InsectSearchListener(this)
    )
  }

  override fun bindSearchResults() {
    binding.rvPopular.adapter = adapter
  }

  val adapter: InsectSearchAdapter by LazyUtils.lazy(BaseLambda(this, 22))

  companion object {
    const val DEFAULT_TAB: Int = 0
  }
}
