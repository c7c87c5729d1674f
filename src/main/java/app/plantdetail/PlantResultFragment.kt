/*
 * Shows one identification result. initView wires the ivVip and ivScan buttons, then posts a
 * runnable to the fragment's handler so the rest of the binding runs after the current message.
 * bindPlantIdentity fills the header from the identity in identityResult and from record.
 * loadSimilarImages refills similarImageItems and refreshes resultAdapter, setupPager installs the
 * tab adapter, and handleAddBtn styles the add button from record.isMyPlants. The binding methods
 * are open, so a subclass can replace any of them.
 */
package app.plantdetail

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.camera.CropImageFragment
import app.gallery.SimilarImagesAdapter
import app.identify.IdentifyViewModel
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions
import app.items.ImageItemImpl
import app.model.ImageItem
import app.ui.binding.ResultPlantBinding
import app.ui.util.capitalize
import app.ui.util.enableMarquee
import app.ui.util.loadImage
import app.ui.util.setVisible
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.media.adaps.pageradapter.PlantResultAdapter
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import java.util.Locale

/**
 * The result of a plant identification: the plant's header (photo, names, accuracy, links), its
 * similar images, and the tabs reminder, overview, care guide and look-alikes. PlantDetailFragment
 * shows a searched plant the same way.
 */
open class PlantResultFragment : BaseFragment<ResultPlantBinding>(ResultBindingInflater) {
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    val viewModel: IdentifyViewModel by activityViewModels()
    /**
     * Computed once, on the first read of value; readers cast it to RealmPlantIdentity and stop
     * when it is anything else.
     */
    val identityResult: Lazy<Any?> = lazy(ResultSupplier(this, 0))
    /**
     * Created on first use; the cast throws ClassCastException if the supplier returns something
     * other than a RealmPlanifyRecord.
     */
    val record: RealmPlanifyRecord by lazy { ResultSupplier(this, 1)() as RealmPlanifyRecord }
    /**
     * Cleared and refilled in place by loadSimilarImages before resultAdapter is told to redraw.
     */
    val similarImageItems = ArrayList<ImageItem>()
    val resultAdapter: SimilarImagesAdapter by lazy { ResultSupplier(this, 2)() as SimilarImagesAdapter }

    override fun initView() {
        binding.ivVip.setOnClickListener(ResultClickListener(this, 1))
        binding.ivScan.setVisible(isFromCrop())
        binding.ivScan.setOnClickListener(ResultClickListener(this, 3))
        // The rest is bound once the view is laid out.
        handler.post(ResultRunnable(this, 0))
        logEvent("scr_plant_result")
    }

    /**
     * The back, share and add listeners are set before the identity check, so those buttons still
     * work when no identity is loaded.
     */
    open fun bindPlantIdentity() {
        binding.ivBack.setOnClickListener(ResultClickListener(this, 0))
        binding.ivShare.setOnClickListener(ResultClickListener(this, 2))
        binding.tvAdd.setOnClickListener(ResultClickListener(this, 4))
        val identity = identityResult.value as? RealmPlantIdentity ?: return
        binding.ivInput.loadImage(
            requireContext(),
            record.recordAva ?: R.drawable.ic_thumb_plant,
            ImageRequestOptions().diskCacheStrategy(ImageCacheStrategy.DEFAULT).placeholder(R.drawable.ic_thumb_plant),
        )
        binding.ivPlantIdentify.loadImage(
            requireContext(),
            identity.wallImageUrl ?: R.drawable.bg_home,
            ImageRequestOptions().diskCacheStrategy(ImageCacheStrategy.DEFAULT).placeholder(R.drawable.ic_thumb_plant_3),
        )
        binding.ivWiki.setOnClickListener(PlantLinkClickListener(identity, this, 0))
        binding.ivGoogle.setOnClickListener(PlantLinkClickListener(identity, this, 1))
        binding.tvScientificName.text = identity.name ?: ""
        // The record's own name wins over the identity's name; when both are null the text is set
        // to null.
        binding.tvIdentifyName.text = (record.getRecordName() ?: identity.name)?.capitalize()
        // Each common name is capitalized and the names are joined with commas; an empty list
        // shows the not-available string instead of a blank.
        binding.tvCommonName.text = identity.realmCommonNames.joinToString(", ") { it.capitalize() }
            .ifEmpty { getString(R.string.not_avail_n_a) }
        // The probability is a fraction: 0.8734 shows as "87.34%".
        binding.tvAccuracy.text = "(" + getString(R.string.est_accuracy) + " " +
            String.format(Locale.ENGLISH, "%.2f", identity.realmProb * 100) + "%)"
    }

    /** The similar images of the result, its own picture first. */
    open fun loadSimilarImages() {
        val identity = identityResult.value as? RealmPlantIdentity ?: return
        // Null paths are dropped, so the heading and list are hidden when none remain.
        val urls = identity.listImgPath.filterNotNull()
        binding.tvImages.setVisible(urls.isNotEmpty())
        binding.rvInfo.setVisible(urls.isNotEmpty())
        similarImageItems.clear()
        similarImageItems.addAll(urls.map { ImageItemImpl().apply { path = it } })
        // The whole list was replaced, so the adapter is told that everything changed.
        resultAdapter.notifyDataSetChanged()
    }

    open fun setupPager() {
        // Keeps two pages on each side of the current tab alive.
        binding.vpDetails.offscreenPageLimit = 2
        binding.vpDetails.adapter = PlantResultAdapter(this)
    }

    /** Retake is offered only when the photo came through the crop screen. */
    open fun isFromCrop(): Boolean =
        baseActivity?.supportFragmentManager?.fragments.orEmpty().any { it is CropImageFragment }

    fun handleAddBtn() {
        // requireContext would throw once the fragment is detached, so a late call does nothing.
        if (!isAdded) return
        if (record.isMyPlants) {
            binding.tvAdd.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_button_red)
            binding.tvAdd.text = getText(R.string.remove_from_my_plants)
            binding.tvAdd.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_base))
        } else {
            binding.tvAdd.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_button_gradient)
            binding.tvAdd.text = getText(R.string.add_to_plants)
            binding.tvAdd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.tvAdd.enableMarquee()
    }
}
