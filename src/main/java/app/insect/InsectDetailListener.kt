/*
 * Handles the insect detail request for InsectSearchFragment, and each callback logs an analytics
 * event. On failure it posts InsectSearchTask action 4 to the fragment's handler, which updates
 * the error state. On success it bumps a stored counter, turns the response body into a
 * RealmInsectSearchRecord and passes it to updateRecord. The failure and success callbacks both
 * return early once the fragment is no longer added, so no view or context work runs after it is
 * detached.
 */
package app.insect

import android.os.Bundle
import android.util.Log
import app.prefs.ResultUtils
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.insectModel.InsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import retrofit2.Response

internal class InsectDetailListener(
    private val mInsectSearchViewModel: InsectSearchFragment
) : InsectViewModel.ResponseListener {
    override fun onRequestFailed(msg: String) {
        if (!mInsectSearchViewModel.isAdded) {
            return
        }
        mInsectSearchViewModel.logEvent(
            "insect_get_detail_failed",
            Bundle().apply { putString("message", msg) }
        )
        mInsectSearchViewModel.handler.post(InsectSearchTask(mInsectSearchViewModel, 4))
    }

    override fun onRequestSending() {
        Log.d("www", "onRequestSending")
        mInsectSearchViewModel.logEvent("insect_get_detail_sending")
    }

    override
    fun onRequestSuccess(response: Response<PlantResponse>?) {
        if (!mInsectSearchViewModel.isAdded) {
            return
        }
        mInsectSearchViewModel.logEvent("insect_get_detail_success")
        val context = mInsectSearchViewModel.context
        if (context != null) {
            val editor = context.getSharedPreferences("PLANTIFY", 0).edit()
            // The count is read, incremented and written back, so a stored 3 becomes 4. commit
            // writes it synchronously before the record is handled.
            var result = ResultUtils.getPrefs(context).getInt("KEY_CR_INSECT_DETAILS_IN_SEARCH", 0)
            result++
            editor.putInt("KEY_CR_INSECT_DETAILS_IN_SEARCH", result)
            editor.commit()
        }
        // A null response, or a body of any other type, skips the record update.
        val response2 = response?.body() as? InsectSearchDetails
        if (response2 != null) {
            val details = response2.toRealmObject()
            val record = RealmInsectSearchRecord(details)
            record.recordAvaUrl = if (details.image != null) details.image!!.value else null
            mInsectSearchViewModel.updateRecord(record, true)
        }
    }
}
