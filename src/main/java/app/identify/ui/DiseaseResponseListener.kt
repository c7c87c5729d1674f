package app.identify.ui

import android.util.Log
import app.consent.RemoteConfig as AppConfig
import app.prefs.prefs
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.healthModel.HealthResponse
import com.soltara.plantidentify.service.PlantViewModel
import retrofit2.Response

/**
 * Handles disease-check responses. Every failure is reported under the "disease" tag.
 */
class DiseaseResponseListener(val owner: IdentifyFragment) : PlantViewModel.PlantResponseListener {
    override fun onRequestSending() {
        owner.logRequestSending("disease")
    }

    override fun onRequestSuccess(response: Response<PlantResponse>?) {
        // A null response is dropped silently: no failure is reported and loading is not
        // dismissed.
        if (response == null) return
        // Error responses are reported as failures and never increase the stored count.
        if (response.errorBody() != null) {
            owner.onRequestFailed("disease", "${response.code()} ${response.message()}")
            return
        }
        owner.logResponseReceived("disease")
        // Count this request towards the stored number of disease checks
        owner.context?.let { context ->
            val editor = context.getSharedPreferences("PLANTIFY", 0).edit()
            // The count is read through `prefs()` but written to the "PLANTIFY" file.
            // `commit()` writes synchronously, so the log below sees the new value, for example 3
            // becoming 4.
            editor.putInt("KEY_CR_DISEASE_TIME", context.prefs().getInt("KEY_CR_DISEASE_TIME", 0) + 1)
            editor.commit()
        }
        Log.d("www", "increaseCurrentPlantDiseaseTimes ${owner.context?.prefs()?.getInt("KEY_CR_DISEASE_TIME", 0) ?: 0} ${AppConfig.getValue(1, "free_disease_times")}")
        // A body that is not a `HealthResponse` or has no result is reported as a failure, after
        // the count was already increased.
        val result = (response.body() as? HealthResponse)?.result ?: run {
            owner.onRequestFailed("disease", "${response.code()} ${response.message()}")
            return
        }
        if (!result.isPlant.binary) {
            owner.dismissLoading()
            return
        }
        // A healthy plant saves no record. Action 2 shows the ad dialog instead.
        if (result.isHealthy.binary) {
            owner.handler.post(DelayedAction(owner, 2))
            return
        }

        result.diseaseRecord.toRealmObject().apply {
            recordAvaUrl = owner.identifyViewModel.avatarUrl()
        }.also {
            // The record is saved only when it has a first result. Action 5 is posted either way.
            it.results.firstOrNull()?.apply {
                resultAvatar = owner.identifyViewModel.avatarUrl()
                owner.identifyViewModel.saveRecord(it, false)
            }
            owner.handler.post(DelayedAction(owner, 5))
        }
    }

    override fun onRequestFailed(msg: String) {
        owner.onRequestFailed("disease", msg)
    }
}
