/*
 * Handles the reply to a plant identification request for the identify fragment. A reply without
 * an error body is logged and increments a stored identification counter. If the result says the
 * image shows a plant, the identified record becomes a stored object with the current avatar URL,
 * is saved, and code 8 is posted to the fragment's handler. Error bodies, unusable bodies and
 * failure callbacks go to the fragment's failure handler tagged "identify". A non-plant result
 * just dismisses the loading indicator.
 */
package app.identify.ui

import app.prefs.prefs
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.identifyModel.IdentifyResponse
import com.soltara.plantidentify.service.PlantViewModel
import retrofit2.Response

class PlantIdentifyResponseListener constructor(val owner: IdentifyFragment) : PlantViewModel.PlantResponseListener {
    override fun onRequestSending() {
        owner.logRequestSending("identify")
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        // A null response returns without touching the loading state.
        if (response == null) return
        if (response.errorBody() != null) {
            owner.onRequestFailed("identify", "${response.code()} ${response.message()}")
            return
        }

        owner.logResponseReceived("identify")
        // Count this request towards the stored number of plant identifications
        owner.context?.let { context ->
            val editor = context.getSharedPreferences("PLANTIFY", 0).edit()
            // The new value is the value read through prefs() plus one, so 5 becomes 6. commit
            // writes it before the body is examined.
            editor.putInt("KEY_CR_IDENTIFY_TIME", context.prefs().getInt("KEY_CR_IDENTIFY_TIME", 0) + 1)
            editor.commit()
        }

        // When the body is not the plant IdentifyResponse or has no result, the reply counts as a
        // failure even though the counter already rose.
        val result = (response.body() as? IdentifyResponse)?.result ?: run {
            owner.onRequestFailed("identify", "${response.code()} ${response.message()}")
            return
        }
        if (!result.isPlant.binary) {
            owner.dismissLoading()
            return
        }
        result.identityRecord.toRealmObject().apply {
            recordAvaUrl = owner.identifyViewModel.avatarUrl()
        }.also {
            // Saving depends on a first result existing. The post of code 8 below happens either
            // way.
            it.results.firstOrNull()?.apply {
                resultAvatar = owner.identifyViewModel.avatarUrl()
                owner.identifyViewModel.saveRecord(it, false)
            }
            // DelayedAction turns code 8 into the upgrade check on the handler's thread.
            owner.handler.post(DelayedAction(owner, 8))
        }
    }

    override fun onRequestFailed(msg: String) {
        owner.onRequestFailed("identify", msg)
    }
}
