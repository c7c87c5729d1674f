/*
 * Handles the callbacks of a plant search request and drives SearchFragment's result views and its
 * shared searchItems list. Sending shows the loading view inside the result panel and sets
 * fragment.initialized to true. Success clears that flag, replaces searchItems with the returned
 * entities and asks the fragment to insert ads. It then posts SearchRunnable code 8 for results or
 * 9 for none. Failure posts code 10, and none of these callbacks check fragment.isAdded.
 */
package app.search

import android.os.Bundle
import android.view.View
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.service.PlantViewModel
import app.ui.util.setVisible
import retrofit2.Response

class PlantSearchListener(private val fragment: SearchFragment) : PlantViewModel.PlantResponseListener {
    override fun onRequestFailed(msg: String) {
        val args = Bundle().apply {
            putString("message", msg)
        }
        fragment.logEvent("plant_search_failed", args)
        fragment.handler.post(SearchRunnable(fragment, 10))
    }

    override fun onRequestSending() {
        fragment.logEvent("plant_search_sending")

        val binding = fragment.binding
        binding.viewLoading.setVisible(true)
        binding.viewRecent.setVisible(false)
        binding.viewSearchResult.setVisible(true)
        // INVISIBLE rather than GONE keeps the empty view's space in the layout.
        binding.llViewEmpty.visibility = View.INVISIBLE
        // The flag stays true until onRequestSuccess resets it, and onRequestFailed leaves it set.
        fragment.initialized.set(true)
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        fragment.logEvent("plant_search_success")
        fragment.initialized.set(false)

        val body: PlantResponse? = response?.body()
        val searchResponse = body as? SearchResponse

        // A null body or a non-SearchResponse body leaves the previous results in place and posts
        // the failure state.
        if (searchResponse == null) {
            fragment.handler.post(SearchRunnable(fragment, 10))
            return
        }
        searchResponse.let { res ->
            fragment.searchItems.clear()

            // The list is already cleared at this point, so an empty entity list also wipes
            // earlier results before code 9 is posted.
            if (res.entities.isNotEmpty()) {
                fragment.searchItems.addAll(res.entities)
                // This runs only when entities were added, after them.
                fragment.insertSearchItemsAds()
                fragment.handler.post(SearchRunnable(fragment, 8))
            } else {
                fragment.handler.post(SearchRunnable(fragment, 9))
            }
        }
    }
}
