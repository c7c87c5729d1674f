/*
 * Shows one disease result from the record held in the activity-scoped IdentifyViewModel, picked
 * by its resultIndex, with photos, names, accuracy, description and outgoing links. initView reads
 * the current result once and wires every button from it; opening info, treatment or chat screens
 * is mostly followed by an interstitial. Tapping a look-alike pushes a record index onto
 * resultIndexStack and replaces this fragment with a fresh instance on the back stack. The add
 * button and the native ad slots are refreshed after saves and premium changes.
 */
package com.alroren.plantidentification.frags.screen.disease

import app.gallery.LooksLikeAdapter
import app.ads.AdConfig
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.camera.CameraFragment
import app.camera.CropImageFragment
import app.chat.BotanistChatFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.FragmentResultDiseaseBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import app.telvabex.PlantInfoFragment
import app.telvabex.TreatmentFragment
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions
import app.ui.util.capitalize
import app.ui.util.enableMarquee
import app.ui.util.insertAtInterval
import app.ui.util.loadImage
import app.ui.util.setVisible as visibleOrGone
import java.util.ArrayList
import java.util.Locale
import app.model.DiseaseDescType
import ads.AdCache
import app.identify.ui.ResultContainerFragment
import app.logging.ShareUtils
import app.util.ToastUtils
import util.RedListFormatter
import app.identify.IdentifyViewModel

class DiseaseResultFragment :
    BaseFragment<FragmentResultDiseaseBinding>(FragmentResultDiseaseBinding::inflate) {

    private val mainViewModel by activityViewModels<IdentifyViewModel>()

    /**
     * Resolved on first access and then fixed for this instance; null when the record is not a
     * RealmDiseaseRecord, and then initView wires nothing.
     */
    private val currentRes: RealmPlantDisease? by lazy {
        (mainViewModel.planifyRecord as? RealmDiseaseRecord)?.results?.get(mainViewModel.resultIndex)
    }

    // The other results of the record; non-premium users also get native ad slots when ads are loaded.
    private val looksAlikeList: ArrayList<RealmPlanifyResult> by lazy {
        // For results [A, B, C] with resultIndex 1 the list becomes [A, C]; a missing record or
        // results list gives an empty list.
        val basicList = ((mainViewModel.planifyRecord as? RealmDiseaseRecord)?.results
            ?.filterIndexed { index, _ -> index != mainViewModel.resultIndex }
            ?.let { ArrayList(it) } as? ArrayList<RealmPlanifyResult>) ?: arrayListOf()
        // Ad slots are added only while the list is first built; a later switch to premium removes
        // them in onUpdatePremiumState.
        if (!MyApplication.isPremium.get() && AdCache.instance.ads.isNotEmpty()) {
            basicList.insertAtInterval { RealmPlanifyResult.NativeAd() }
        }
        basicList
    }


    val adapter: LooksLikeAdapter by lazy {
        LooksLikeAdapter(this, looksAlikeList) { item, position ->
            val newList = looksAlikeList.filter { it !is RealmPlanifyResult.NativeAd }
            val indexOf = newList.indexOf(item)
            if (indexOf != -1) {
                // The list leaves out the current result, so indexes from it on are shifted by one.
                if (mainViewModel.resultIndex > indexOf) {
                    // With resultIndex 1 and list [A, C], tapping A gives indexOf 0 and pushes 0,
                    // while tapping C gives indexOf 1 and pushes 2.
                    mainViewModel.resultIndexStack.push(indexOf)
                } else {
                    mainViewModel.resultIndexStack.push(indexOf + 1)
                }
                val key = "DiseaseResultFragment_" + mainViewModel.resultIndex
                // allowStateLoss lets the commit run even after the activity saved its state;
                // addToBackStack lets back return to the previous result.
                parentFragmentManager.commit(allowStateLoss = true) {
                    setCustomAnimations(
                        R.anim.right_to_left,
                        R.anim.right_to_left_replace,
                        R.anim.right_to_left_out_replace,
                        R.anim.right_to_left_out
                    )
                    replace(R.id.main_container, DiseaseResultFragment(), key)
                    addToBackStack(null)
                }
                // Ad mode 1 skips the interstitial for look-alike taps.
                if (AdConfig.getAdMode() != 1) {
                    baseShowInterstitialAds()
                }
            }

        }
    }

    override fun initView() {
        Log.d(
            "www",
            " size ${(mainViewModel.planifyRecord as? RealmDiseaseRecord)?.results?.size} : " +
                    "${mainViewModel.resultIndexStack}"
        )

        // A local copy of the lazy value, so the listeners below capture a non-null result.
        val currentRes = currentRes ?: return

        binding.ivShare.setOnClickListener {
            ShareUtils.shareRecord(requireContext(), mainViewModel.planifyRecord)
        }

        binding.llBtn.ivPremium.setOnClickListener {
            showUpgradeFragment()
        }

        binding.llBtn.ivBack.setOnClickListener {
            (parentFragment as? ResultContainerFragment)?.onBackPressed()
        }

        binding.llBtn.tvTitle.text = getString(R.string.diagnosis_result)


        binding.ivInput.loadImage(
            requireContext(),
            mainViewModel.planifyRecord.recordAva ?: R.drawable.ic_thumb_plant,
            ImageRequestOptions()
        )

        // Only the first similar image is shown; with no similar images the view keeps its layout
        // image.
        currentRes.similarImages.firstOrNull()?.let {
            binding.ivPlantDisease.loadImage(
                requireContext(),
                it.url ?: "",
                ImageRequestOptions().diskCacheStrategy(ImageCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.drawable.ic_thumb_plant_3)
                    .error(R.drawable.ic_thumb_plant_3)
            )
        }


        binding.rvInfo.adapter = this.adapter
        binding.tvDetails.text =
            currentRes.details?.description ?: ContextCompat.getString(requireContext(), R.string.not_avail)

        // Posted, so visibility is set on a later pass of the main thread after the adapter is
        // attached; ad slots count as entries here.
        binding.rvInfo.post {
            binding.rvInfo.visibleOrGone(looksAlikeList.isNotEmpty())
            binding.tvImages.visibleOrGone(looksAlikeList.isNotEmpty())
        }

        // The record's own name wins, then the local name, then the result name.
        binding.tvDiseaseName.text = (mainViewModel.planifyRecord.getRecordName()
            ?: currentRes.details?.localName ?: currentRes.name)?.capitalize()


        // A non-empty joined list is shown as is; an empty one falls back to the result name or a
        // not-available text, and a null list sets null text.
        binding.tvDiseaseCommonName.text =
            currentRes.details?.commonNames?.map {
                it.capitalize()
            }?.joinToString(", ")?.let {
                if (TextUtils.isEmpty(it)) currentRes.name ?: getString(R.string.not_avail_n_a) else it
            }

        Log.d("www", "common ${currentRes.details?.commonNames?.size}")

        // Shown only while a CropImageFragment is in the activity's fragment manager; the tap pops
        // back to the camera screen and sets loading on.
        binding.ivScan.visibleOrGone(isFromCrop())
        binding.ivScan.setOnClickListener {
            (baseActivity)?.popFragment(CameraFragment.fragmentTag())
            mainViewModel.setLoading(true)
        }
        handleAddBtn()


        binding.ivWiki.setOnClickListener {
            // RedListFormatter.handleUrl gets the URL first; only when it returns false is a plain
            // ACTION_VIEW intent started.
            currentRes.details?.url?.let { url ->
                if (!RedListFormatter.handleUrl(context, url)) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(url))
                    startActivity(i)
                }
            }
            logEvent("click_wiki_disease_result")
        }

        binding.ivGoogle.setOnClickListener {
            currentRes.name?.let { name ->
                val searchUrl =
                    Html.fromHtml("https://www.google.com/search?q=$name", Html.FROM_HTML_MODE_LEGACY).toString()
                if (!RedListFormatter.handleUrl(context, searchUrl)) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(searchUrl))
                    startActivity(i)
                }
            }
            logEvent("click_google_disease_result")
        }

        // A probability of 0.8734 shows as 87.34%, a null one as 0.00%; Locale.ENGLISH keeps the
        // dot as decimal separator.
        binding.tvAccuracy.text =
            "(${ContextCompat.getString(requireContext(), R.string.est_accuracy)} " +
                    "${String.format(Locale.ENGLISH, "%.2f", (currentRes.probability ?: 0.0) * 100)}%)"

        binding.tvChatTitle.enableMarquee()
        binding.tvAskDetail.enableMarquee()
        binding.tvStartChat.enableMarquee()

        binding.tvAdd.setOnClickListener {
            // The requested state is the opposite of the current one, so the same button both adds
            // and removes.
            val set = !(mainViewModel.planifyRecord.isMyPlants)
            mainViewModel.setMyPlant(mainViewModel.planifyRecord, { save ->
                handler.post {
                    if (mainViewModel.planifyRecord.isMyPlants) {
                        ToastUtils.showToast(this, R.string.added_db)
                    }
                    handleAddBtn()
                }
            }, set)
            logEvent("click_add_to_plant_disease")
        }



        // The read-more link is hidden unless a description exists.
        if (currentRes.details?.description != null) {
            binding.tvReadMore.visibleOrGone(true)
            binding.tvReadMore.setOnClickListener {
                // Set on the shared view model before PlantInfoFragment is added.
                mainViewModel.analysisState = DiseaseDescType.DiseaseDesc
                baseActivity?.addFragment(PlantInfoFragment(), null)
                baseShowInterstitialAds()
            }
        }

        // The treatment entry stays hidden when isTreatmentEmpty reports no content.
        if (!isTreatmentEmpty()) {
            binding.viewTreatment.visibleOrGone(true)
            binding.viewTreatment.setOnClickListener {
                baseActivity?.addFragment(TreatmentFragment(), null)
                baseShowInterstitialAds()
            }
        }

        binding.tvStartChat.setOnClickListener {
            baseActivity?.addFragment(BotanistChatFragment(), null)
            baseShowInterstitialAds()
        }

        logEvent("scr_disease_result")
    }

    /**
     * Returns early when the fragment is not added, since the save callback can arrive after it
     * has left its activity.
     */
    private fun handleAddBtn() {
        if (!isAdded) return
        if (mainViewModel.planifyRecord.isMyPlants) {
            binding.tvAdd.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_button_red))
            binding.tvAdd.text = getText(R.string.remove_from_my_plants)
            binding.tvAdd.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_base))
        } else {
            binding.tvAdd.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_button_gradient))
            binding.tvAdd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvAdd.text = getText(R.string.add_to_plants)
        }
        binding.tvAdd.enableMarquee()
    }

    /**
     * Checks the whole activity fragment list, not just this fragment's parent manager.
     */
    private fun isFromCrop(): Boolean {
        val fragments = baseActivity?.supportFragmentManager?.fragments
        if (fragments.isNullOrEmpty()) return false
        return fragments.any { it is CropImageFragment }
    }

    /**
     * Reads mainViewModel.currentResult rather than currentRes; any value that is not a
     * RealmPlantDisease counts as empty.
     */
    private fun isTreatmentEmpty(): Boolean {
        val disease = mainViewModel.currentResult as? RealmPlantDisease ?: return true

        // All three treatment lists null means empty.
        if ((disease.details?.treatment?.chemical == null)
            && (disease.details?.treatment?.biological == null)
            && (disease.details?.treatment?.prevention == null)
        ) {
            return true
        }

        // All three lists present and empty also means empty; a mix such as chemical null with the
        // other two empty passes neither check and returns false.
        if ((disease.details?.treatment?.chemical?.isEmpty() == true)
            && (disease.details?.treatment?.biological?.isEmpty() == true)
            && (disease.details?.treatment?.prevention?.isEmpty() == true)
        ) {
            return true
        }

        return false
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        val isFirstOpen = MyApplication.isFirstOpen
        if (MyApplication.isPremium.get()) {
            binding.llBtn.ivPremium.visibility = View.GONE

            // Edits the same list the adapter holds, so a full refresh follows; nothing is
            // re-added if premium ends later.
            looksAlikeList.removeIf { it is RealmPlanifyResult.NativeAd }
            adapter.notifyDataSetChanged()
        }
    }

    /** EventCallback 10: a save finished, so the add button shows the record's state again. */
    fun onAddComplete(added: Boolean) = handleAddBtn()

    companion object
}

/** AdTypeCheckFunction 5: whether a looks-alike entry is the list's ad slot. */
fun DiseaseResultFragment.Companion.isNativeAd(item: RealmPlanifyResult): Boolean = item is RealmPlanifyResult.NativeAd
