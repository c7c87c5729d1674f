/*
 * Handles the reply to an insect identification request on behalf of the identify fragment. A
 * successful reply is logged and raises a stored insect counter. When the reply says the subject
 * is an insect, the identified record becomes a stored object carrying the current avatar URL, is
 * saved, and code 6 is posted to the fragment's handler. Error bodies, unusable bodies and failure
 * callbacks all reach the fragment's failure handler tagged "insect_identify". A non-insect result
 * only dismisses the loading indicator.
 */
package app.identify.ui

import app.prefs.prefs
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.insectModel.IdentifyResponse
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import retrofit2.Response

class InsectIdentifyResponseListener constructor(val owner: IdentifyFragment) : InsectViewModel.ResponseListener {
    override fun onRequestSending() {
        owner.logRequestSending("insect_identify")
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        // A null response is dropped, and no loading or failure call is made.
        if (response == null) return
        if (response.errorBody() != null) {
            owner.onRequestFailed("insect_identify", "${response.code()} ${response.message()}")
            return
        }
        owner.logResponseReceived("insect_identify")

        // Count this request towards the stored number of insect identifications
        owner.context?.let { context ->
            val editor = context.getSharedPreferences("PLANTIFY", 0).edit()
            // Reads the old count through prefs() and stores it plus one, so 2 becomes 3. This
            // happens before the body is checked, so a reply without a result still counts.
            editor.putInt("KEY_CR_INSECT_IDENTIFY_TIME", context.prefs().getInt("KEY_CR_INSECT_IDENTIFY_TIME", 0) + 1)
            editor.commit()
        }
        // A body that is not this package's IdentifyResponse, or whose result is null, is reported
        // as a failure.
        val result = (response.body() as? IdentifyResponse)?.result ?: run {
            owner.onRequestFailed("insect_identify", "${response.code()} ${response.message()}")
            return
        }
        if (!result.isInsect.binary) {
            owner.dismissLoading()
            return
        }

        result.identityRecord.toRealmObject().apply {
            recordAvaUrl = owner.identifyViewModel.avatarUrl()
        }.also {
            // The avatar is set and the record saved only when there is a first result. An empty
            // results list skips saving but still posts code 6.
            it.results.firstOrNull()?.apply {
                resultAvatar = owner.identifyViewModel.avatarUrl()
                owner.identifyViewModel.saveRecord(it, false)
            }

            // The follow-up runs later on the handler's thread, where DelayedAction takes it to
            // the upgrade check.
            owner.handler.post(DelayedAction(owner, 6))
        }
    }

    override fun onRequestFailed(msg: String) {
        owner.onRequestFailed("insect_identify", msg)
    }
}
