/*
 * Handles the three callbacks of a plant-detail request made through PlantViewModel and drives the
 * hosting SearchFragment. A failure logs an analytics event carrying the message and posts
 * SearchRunnable code 6 to the fragment's handler. A success logs an event, bumps a stored
 * counter, and, when the body is a PlantSearchDetails, turns it into a RealmSearchRecord for
 * fragment.updateRecord. Both outcome callbacks return without effect once the fragment is no
 * longer added.
 */
package app.search

import android.content.Context
import android.util.Log
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.searchModel.PlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import retrofit2.Response
import prefs.ResultUtils
import util.BundleFactory

class PlantDetailListener(private val fragment: SearchFragment) : PlantViewModel.PlantResponseListener {
    override fun onRequestFailed(msg: String) {
        // A response that arrives after the fragment is removed skips both the logging and the
        // handler post.
        if (fragment.isAdded) {
            val errorBundle = BundleFactory.of("message", msg)
            fragment.logEvent("plant_get_detail_failed", errorBundle)
            fragment.handler.post(SearchRunnable(fragment, 6))
        }
    }

    override fun onRequestSending() {
        Log.d("www", "onRequestSending")
        fragment.logEvent("plant_get_detail_sending")
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        if (!fragment.isAdded) return

        fragment.logEvent("plant_get_detail_success")

        val ctx: Context? = fragment.context
        if (ctx != null) {
            // Counts how many plant details were opened from search.
            val editor = ctx.getSharedPreferences("PLANTIFY", 0).edit()
            val key = "KEY_CR_DETAILS_IN_SEARCH"
            val currentVal = ResultUtils.getPrefs(ctx).getInt(key, 0)
            // A missing key reads as 0, so the first opened detail stores 1. commit() writes
            // synchronously before the method goes on.
            editor.putInt(key, currentVal + 1)
            editor.commit()
        }

        val plantResponse: PlantResponse? = response?.body()

        // Any other body type, and a null body, ends here with neither updateRecord nor a handler
        // post.
        if (plantResponse is PlantSearchDetails) {
            val realmDetails: RealmPlantSearchDetails = plantResponse.toRealmObject()
            val record = RealmSearchRecord(realmDetails)
            // A null image leaves recordAvaUrl null.
            record.recordAvaUrl = realmDetails.image?.value

            fragment.updateRecord(record, true)
        }
    }
}
