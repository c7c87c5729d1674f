/*
 * Shows one insect identification result: the header images, names, role, estimated accuracy, a
 * list of similar images and a tabbed details pager. identity and record are read lazily from the
 * activity-scoped IdentifyViewModel, so the view model must already point at a record before
 * either is touched. initView wires only the back and VIP buttons and posts ViewSetupRunnable to
 * run after a delay. bindIdentity and loadSimilarImages both return early when the current result
 * is not a RealmInsectIdentity. onUpdatePremiumState removes ad items from the similar list and
 * syncs the pager height again.
 */
package app.insect

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.camera.CropImageFragment
import app.model.ImageItem
import app.items.ImageItemImpl
import app.gallery.SimilarImagesAdapter
import app.identify.IdentifyViewModel
import app.plantdetail.ResultActionHandler
import app.ui.binding.ResultPlantBinding
import app.ui.util.loadImage
import app.ui.util.setVisible
import app.ui.util.syncPagerHeight
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

open class InsectResultFragment : BaseFragment<ResultPlantBinding>(ResultPlantBinding::inflate) {
    val viewModel: IdentifyViewModel by activityViewModels()

    /**
     * Null when the result index is negative. The value is computed on first access and then kept
     * for the life of the fragment.
     */
    val identity: RealmPlanifyResult? by lazy {
        if (viewModel.getResultIndex() < 0) null
        else viewModel.getCurrentResult()
    }


    val record: RealmPlanifyRecord by lazy {
        /**
         * checkNotNull throws IllegalStateException when the view model has no record.
         */
        checkNotNull(viewModel.getPlanifyRecord())
    }

    final override fun initView() {
        binding.apply {
            ivBack.setOnClickListener(ClickHandler(this@InsectResultFragment, 0))
            ivVip.setOnClickListener(ClickHandler(this@InsectResultFragment, 1))
        }
        // The rest of the setup runs 500 ms after initView, through the root view's message queue.
        binding.root.postDelayed(ViewSetupRunnable(this, 0), 500)
       logEvent("scr_insect_result")
    }

    open fun bindIdentity() {

        val identity = identity as? RealmInsectIdentity ?: return
        // Image sources are tried in order: the record's avatar, then the identity's image URL,
        // then the placeholder drawable.
        binding.ivInput.loadImage(
            requireContext(),
            record.recordAva ?: identity.details?.image?.value ?: R.drawable.ic_thumb_plant,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant)
                .error(R.drawable.ic_thumb_plant)
        )

        binding.ivPlantIdentify.loadImage(
            requireContext(),
            identity.details?.image?.value ?: R.drawable.bg_home,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant_3)
                .error(R.drawable.ic_thumb_plant_3)
        )
        binding.ivWiki.setOnClickListener(InsectResultClickListener(identity, this, 0))
        binding.ivGoogle.setOnClickListener(InsectResultClickListener(identity, this, 1))
        binding.ivShare.setOnClickListener(ClickHandler(this, 2))

        // The scientific-name views show common names and the common-name views show the role.
        // Only the titles say which is which.
        binding.tvScientificNameTitle.text = getString(R.string.common_name_title)
        binding.tvCommonNameTitles.text = getString(R.string.role) + ":"

        // If details is null the text becomes null. A joined string that is empty is replaced with
        // the N/A text.
        binding.tvScientificName.text = identity.details?.commonNames?.joinToString(", ") {
            it
        }?.let {
            if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
        }
        binding.tvCommonName.text = identity.details?.role?.joinToString(", ") {
            it
        }?.let {
            if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
        }

        binding.tvIdentifyName.text =
            identity.name.let { if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it }

        binding.tvAccuracy.text = StringBuilder().apply {
            append("(")
            append(ContextCompat.getString(requireContext(),R.string.est_accuracy))
            append(' ')
            // A probability of 0.8734 prints as "87.34" and a null one as "100.00". Locale.ENGLISH
            // keeps a dot as the decimal separator.
            append(String.format(Locale.ENGLISH, "%.2f", identity.probability?.times(100)?:100.0))
            append("%)")
        }.toString()

        binding.ivScan.setVisible(false)

        // Coming from the crop screen, tvAdd retakes the photo. Otherwise the share icon is hidden
        // and tvAdd becomes the share button.
        if (isFromCrop()) {
            binding.tvAdd.text = getString(R.string.retake_photo)
            binding.tvAdd.setOnClickListener(ClickHandler(this, 3))
        } else {
            binding.ivShare.setVisible(false)
            binding.tvAdd.text = getString(R.string.share)
            binding.tvAdd.setOnClickListener(ClickHandler(this, 4))
        }
    }

    open fun isFromCrop(): Boolean {
        // False when there is no activity. It checks every fragment in the activity's support
        // fragment manager, not only the top one.
        return baseActivity?.supportFragmentManager?.fragments?.any { it is CropImageFragment } ?: false
    }


    /**
     * Backing list owned by the adapter below. It is changed in place and the adapter is then
     * notified.
     */
    val similarImages = arrayListOf<ImageItem>()
    val adapter by lazy {
        SimilarImagesAdapter(
            this, similarImages, ResultActionHandler(this, 1)
        )
    }

    open fun loadSimilarImages() {
        val identity = this.identity as? RealmInsectIdentity ?: return

        similarImages.clear()
        // A similar image with a null URL still adds an item, with an empty path.
        val similarImage = identity.similarImages.map {
            ImageItemImpl().also { i -> i.path = it.url ?: "" }
        }
        similarImages.addAll(similarImage)

        val urls = identity.details?.images?.map {
            ImageItemImpl().also { i -> i.path = it.value ?: "" }
        }
        if (!urls.isNullOrEmpty()) similarImages.addAll(urls)

        // The main image goes in at index 0. With 2 similar images, 3 detail images and a main
        // image, the list has 6 items with the main image first.
        identity.details?.image?.value?.let { url ->
            similarImages.add(0, ImageItemImpl().also { it.path = url })
        }

    }

    open fun setupTabs() {
        binding.apply {
            tabLayoutDetails.tabMode = TabLayout.MODE_FIXED
            // Tab titles are looked up by position in InsectTabType.entries, so a page position
            // past the end of entries would throw.
            TabLayoutMediator(
                tabLayoutDetails,
                vpDetails,
                { tab, position -> tab.text = getString(InsectTabType.entries[position].title) }
            ).attach()

        }
    }


    open fun setupViewPager() {
        binding.apply {
            // With 3 tab types the limit is 2, which keeps every page alive next to the current
            // one.
            vpDetails.offscreenPageLimit = InsectTabType.entries.size - 1
            vpDetails.adapter = InsectPagerAdapter(
                this@InsectResultFragment, 0
            )
            vpDetails.registerOnPageChangeCallback(DetailsPageListener(this@InsectResultFragment,1))
        }
    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()

        if (MyApplication.isAdShowing.get()) {
           binding.ivVip.visibility = View.GONE
            // Ad items are removed and the whole list is refreshed with notifyDataSetChanged.
            similarImages.removeIf { it.isAds() }
            adapter.notifyDataSetChanged()

        }
        // Runs whether or not ads are showing, so the pager height follows any change in layout
        // from the premium state.
        binding.vpDetails.syncPagerHeight(childFragmentManager, binding.vpDetails.currentItem)

    }

    companion object {
        const val defaultIndex = 0
    }
}
