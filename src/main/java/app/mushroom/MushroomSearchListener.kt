/*
 * Receives the three stages of a mushroom name search for a MushroomSearchFragment. Sending shows
 * the loading state directly, while success and failure log an analytics event and post a
 * MushroomSearchTask to the fragment's handler.
 */
package app.mushroom

import android.os.Bundle
import app.ui.util.setVisible
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import retrofit2.Response

class MushroomSearchListener(private val fragment: MushroomSearchFragment) : MushroomViewModel.ResponseListener {

    override fun onRequestFailed(msg: String) {
        fragment.logEvent("mushroom_search_failed", Bundle().apply {
            putString("message", msg)
        })
        // Failure posts the same task index as an unusable success reply, so both take one path.
        fragment.handler.post(MushroomSearchTask(fragment, 7))
    }

    override fun onRequestSending() {
        fragment.logEvent("mushroom_search_sending")
        with(fragment) {
            // Views are changed directly rather than posted, so this callback relies on being
            // invoked on the main thread.
            binding.viewLoading.setVisible(true)
            binding.viewRecent.setVisible(false)
            binding.viewSearchResult.setVisible(true)
            binding.llViewEmpty.setVisible(false)
        }
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        fragment.logEvent("mushroom_search_success")
        // A null response, a null body or a non-SearchResponse body posts the failed state.
        val body = (response?.body() as PlantResponse?) as? SearchResponse
        if (body != null) {
            with(fragment) {
                // Old results are cleared before new entities are added, and ads are inserted only
                // once the entities are in place. An empty entity list posts a different task
                // index.
                searchItems.clear()
                if (body.entities.isNotEmpty()) {
                    searchItems.addAll(body.entities)
                    insertSearchItemsAds()
                    handler.post(MushroomSearchTask(this, 5))
                } else {
                    handler.post(MushroomSearchTask(this, 6))
                }
            }
        } else {
            fragment.handler.post(MushroomSearchTask(fragment, 7))
        }
    }
}
