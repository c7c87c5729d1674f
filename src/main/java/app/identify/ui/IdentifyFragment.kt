/*
 * Runs the processing screen while a photo is identified: it shows the image, sends one request to
 * the plant, insect or mushroom service chosen by the function type, and logs analytics events
 * whose names start with a per-type prefix. Each request carries a listener built with this
 * fragment, which holds the public hooks for failure, exit, not-found and success. On success,
 * showUpgradeIfEligible either puts the upgrade screen first or goes straight to
 * saveRecordAndShowAds, which saves the record, opens the result screen and shows an interstitial.
 */
package app.identify.ui

import analytics.Analytics
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import app.ui.util.loadImage
import app.callbacks.EventCallback
import util.BundleFactory
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.FragmentProcessingBinding
import com.alroren.plantidentification.base.BaseFragment
import app.consent.RemoteConfig as ConfigStore
import app.image.ImageRequestOptions

class IdentifyFragment : BaseFragment<FragmentProcessingBinding>(FragmentProcessingBinding::inflate) {

    /**
     * Activity-scoped, so this fragment shares one instance with the rest of the activity and
     * reads the search text and function type stored there.
     */
    val identifyViewModel by activityViewModels<IdentifyViewModel>()
    private val plantViewModel by activityViewModels<PlantViewModel>()
    private val insectViewModel by activityViewModels<InsectViewModel>()
    private val mushroomViewModel by activityViewModels<MushroomViewModel>()
    val resultTimeoutMillis = 3000L

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun hasNativeMedia() = true

    override fun initView() {
        // The same search text is loaded as the preview image here and sent as the base64 payload
        // in sendIdentifyRequest.
        val imageUri = identifyViewModel.getSearchText()
        binding.ivImg.loadImage(requireContext(), imageUri, ImageRequestOptions())
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        if (isAdded) {
            // The request is sent only when canUseFreeIdentify allows it; otherwise the
            // upgrade-to-use dialog follows.
            identifyViewModel.canUseFreeIdentify(requireContext()) {
                EventCallback(this, 9)(it)
            }
        }
        // For example, an insect identification logs "insect_scr_processing" with name
        // "insect_identify", the lowercased enum name.
        val eventName = getEventPrefix() + "scr_processing"
        val bundle = Bundle()
        bundle.putString("name", identifyViewModel.getFunctionType().name.lowercase())
        logEvent(eventName, bundle)
    }

    /**
     * Navigation is posted to the handler, so it runs later from the handler's queue and not
     * inside the calling callback. A plant "identify" failure logs "plant_identify_request_failed"
     * with the message.
     */
    fun onRequestFailed(requestName: String, message: String) {
        handler.post { onBackPressed() }
        val eventName = getEventPrefix() + requestName + "_request_failed"
        val bundle = BundleFactory.of("message", message)
        logEvent(eventName, bundle)
    }

    fun exitProcessing() {
        handler.post { onBackPressed() }
    }

    /** The photo shows no plant (or insect, mushroom): the not-a-plant screen follows. */
    fun dismissLoading() {
        handler.post(DelayedAction(this, 4))
    }

    /**
     * With the mushroom type and requestName "identify", this logs
     * "mushroom_identify_request_sending"; logResponseReceived builds
     * "mushroom_identify_response_recv_ok" the same way.
     */
    fun logRequestSending(requestName: String) {
        logEvent(getEventPrefix() + requestName + "_request_sending")
    }

    fun logResponseReceived(requestName: String) {
        logEvent(getEventPrefix() + requestName + "_response_recv_ok")
    }

    /**
     * Does nothing once the fragment is detached. Premium users, and all users when the remote
     * flag is false or its lookup throws, go straight to the saved result.
     */
    fun showUpgradeIfEligible() {
        if (isAdded) {
            if (!MyApplication.isPremium.get()) {
                // A failing config lookup counts as "don't show the upgrade screen"
                val showIap = try {
                    ConfigStore.getInstance().getBoolean("initiative_show_iap")
                } catch (e: Exception) {
                    false
                }
                if (showIap) {
                    // The return keeps the result from being saved twice: it is then reached only
                    // through the upgrade screen's callback.
                    showUpgradeFragment({ saveRecordAndShowAds() }, false)
                    return
                }
            }
            handler.post { saveRecordAndShowAds() }
        }
    }

    /**
     * DISEASE falls into the default branch, so disease checks share the "plant_" prefix with
     * plain plant identification.
     */
    fun getEventPrefix() : String {
        val functionType = identifyViewModel.getFunctionType()
        return when (functionType) {
            PlantViewModel.PlantFunctionType.INSECT_IDENTIFY -> "insect_"
            PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY -> "mushroom_"
            else -> "plant_"
        }

    }

    /**
     * DISEASE uses the plant API key with healthCheck; any type not matched by an earlier branch
     * goes to plant identify. The language is read from the current context at send time.
     */
    fun sendIdentifyRequest() {
        val base64 = identifyViewModel.getSearchText()
        when (identifyViewModel.getFunctionType()) {
            PlantViewModel.PlantFunctionType.DISEASE -> {
                val apiKey = Analytics.getPlantApiKey()
                plantViewModel.healthCheck(apiKey, base64, Analytics.getLanguage(requireContext()), DiseaseResponseListener(this))
            }

            PlantViewModel.PlantFunctionType.INSECT_IDENTIFY -> {
                val apiKey = Analytics.getInsectApiKey()
                insectViewModel.identify(apiKey, base64, Analytics.getLanguage(requireContext()), InsectIdentifyResponseListener(this))
            }

            PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY -> {
                val apiKey = Analytics.getMushroomApiKey()
                mushroomViewModel.identify(apiKey, base64, Analytics.getLanguage(requireContext()), MushroomIdentifyResponseListener(this))
            }

            else -> {
                val apiKey = Analytics.getPlantApiKey()
                plantViewModel.identify(apiKey, base64, Analytics.getLanguage(requireContext()), PlantIdentifyResponseListener(this))
            }
        }

    }

    override fun onBackPressed() {
        // Only the plantViewModel request is cancelled here, before the base class handles
        // navigation.
        plantViewModel.cancelRequest()
        super.onBackPressed()
    }

   /**
    * The record is saved with an empty callback, and the result screen is added without waiting
    * for that save to finish.
    */
   fun saveRecordAndShowAds() {
        identifyViewModel.saveRecordAsync { }
        baseActivity?.addFragment(ResultContainerFragment(), null)
        baseShowInterstitialAds()
    }
}
