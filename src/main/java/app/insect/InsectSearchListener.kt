/*
 * Receives InsectViewModel search callbacks for an InsectSearchFragment. Each callback logs an
 * event, then either toggles the fragment's panels directly or fills searchItems and posts an
 * InsectSearchTask code to the fragment's handler to show the outcome.
 */
package app.insect

import android.os.Bundle
import app.ui.util.setVisible
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import retrofit2.Response

class InsectSearchListener(
  val fragment: InsectSearchFragment
) : InsectViewModel.ResponseListener {

  override fun onRequestSending() {
    fragment.logEvent("insect_search_sending")
    val binding = fragment.binding
    binding.viewLoading.setVisible(true)
    binding.viewRecent.setVisible(false)
    binding.viewSearchResult.setVisible(true)
    binding.llViewEmpty.setVisible(false)
  }

  override fun onRequestSuccess(response: Response<PlantResponse>?) {
    fragment.logEvent("insect_search_success")
    // A null response, or a body that is not a SearchResponse, posts the failed state and
    // returns without clearing the previous results.
    val res = response?.body() as? SearchResponse ?: run {
      fragment.handler.post(InsectSearchTask(fragment, 5))
      return
    }
    // Reached only with a usable body, so old results are cleared even when the new list is empty.
    fragment.searchItems.clear()

    if (res.entities.isNotEmpty()) {
      fragment.searchItems.addAll(res.entities)
      fragment.insertSearchItemsAds()
      fragment.handler.post(InsectSearchTask(fragment, 6))
    } else {
      // An empty reply leaves searchItems cleared and posts code 7 instead of 6.
      fragment.handler.post(InsectSearchTask(fragment, 7))
    }
  }

  override fun onRequestFailed(msg: String) {
    val bundle = Bundle().apply {
      putString("message", msg)
    }
    fragment.logEvent("insect_search_failed", bundle)
    // Code 5 is the same one posted for an unusable body, so both failure paths end in the same
    // state.
    fragment.handler.post(InsectSearchTask(fragment, 5))
  }
}
