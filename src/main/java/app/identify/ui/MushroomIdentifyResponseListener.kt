/*
 * Processes the reply to a mushroom identification request for the identify fragment. After a
 * clean reply it logs receipt and raises a stored mushroom counter. When the result confirms a
 * mushroom, it converts the identified record into a stored object with the current avatar URL,
 * saves it, and posts code 7 to the fragment's handler. Error bodies, missing or mistyped bodies
 * and failure callbacks go to the fragment's failure handler tagged "mushroom_identify". A result
 * that is not a mushroom only dismisses the loading indicator.
 */
package app.identify.ui

import app.prefs.prefs
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.mushroomModel.IdentifyResponse
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import retrofit2.Response

class MushroomIdentifyResponseListener constructor(val owner: IdentifyFragment) : MushroomViewModel.ResponseListener {
    override fun onRequestSending() {
        owner.logRequestSending("mushroom_identify")
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        // With no response at all, nothing is logged or shown.
        if (response == null) return
        if (response.errorBody() != null) {
            owner.onRequestFailed("mushroom_identify", "${response.code()} ${response.message()}")
            return
        }
        owner.logResponseReceived("mushroom_identify")

        // Count this request towards the stored number of mushroom identifications
        owner.context?.let { context ->
            val editor = context.getSharedPreferences("PLANTIFY", 0).edit()
            // The stored value goes up by one per reply that has no error body, for example 0 to
            // 1. That happens even if the result check below then fails.
            editor.putInt("KEY_CR_MUSHROOM_IDENTIFY_TIME", context.prefs().getInt("KEY_CR_MUSHROOM_IDENTIFY_TIME", 0) + 1)
            editor.commit()
        }
        // The cast targets the mushroom IdentifyResponse type, so a body of any other type takes
        // the failure path.
        val result = (response.body() as? IdentifyResponse)?.result ?: run {
            owner.onRequestFailed("mushroom_identify", "${response.code()} ${response.message()}")
            return
        }
        if (!result.isMushroom.binary) {
            owner.dismissLoading()
            return
        }
        result.identityRecord.toRealmObject().apply {
            recordAvaUrl = owner.identifyViewModel.avatarUrl()
        }.also {
            // The avatar URL is applied to both the record and its first result. Without a first
            // result, nothing is saved, but code 7 is still posted.
            it.results.firstOrNull()?.apply {
                resultAvatar = owner.identifyViewModel.avatarUrl()
                owner.identifyViewModel.saveRecord(it, false)
            }
            // Code 7 makes DelayedAction run the fragment's upgrade check.
            owner.handler.post(DelayedAction(owner, 7))
        }
    }

    override fun onRequestFailed(msg: String) {
        owner.onRequestFailed("mushroom_identify", msg)
    }
}
