package app.mushroom

import android.os.Bundle
import app.prefs.prefs
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import retrofit2.Response

/**
 * Takes the answer to a mushroom detail request: a found detail counts against the free details
 * in search and becomes a search record that the screen saves and opens.
 */
class MushroomDetailListener(private val fragment: MushroomSearchFragment) : MushroomViewModel.ResponseListener {
    override fun onRequestSending() {
        fragment.logEvent("mushroom_get_detail_sending")
    }

    override fun onRequestFailed(msg: String) {
        if (!fragment.isAdded) return
        fragment.logEvent("mushroom_get_detail_failed", Bundle().apply { putString("message", msg) })
        fragment.handler.post(MushroomSearchTask(fragment, 4))
    }

    override fun onRequestSuccess(res: Response<PlantResponse>?) {
        if (!fragment.isAdded) return
        fragment.logEvent("mushroom_get_detail_success")
        val prefs = fragment.requireContext().prefs()
        prefs.edit().putInt("KEY_CR_MUSHROOM_DETAILS_IN_SEARCH", prefs.getInt("KEY_CR_MUSHROOM_DETAILS_IN_SEARCH", 0) + 1).commit()
        val details = (res?.body() as? MushroomSearchDetails)?.toRealmObject() ?: return
        fragment.updateRecord(RealmMushroomSearchRecord(details).apply { recordAvaUrl = details.image?.value }, true)
    }
}
