package app.insect

import android.text.TextUtils
import app.items.ImageItemImpl
import app.ui.util.loadImage
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.ironsource.vu
import androidx.recyclerview.widget.n0_2

class InsectDetailFragment : InsectResultFragment() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun setupTabs() {

        // Links the tab layout with the view pager
        val tabMediator = y9.n_2(
            binding.tabLayoutDetails,
            binding.vpDetails,
            vu(this, 17)
        )
        tabMediator.a()
    }

    override fun setupViewPager() {
        val pagerAdapter = TabPagerAdapter(this)
        // The limit equals the page count, so both pages stay attached instead of being rebuilt on
        // tab switches.
        binding.vpDetails.offscreenPageLimit = pagerAdapter.pageCount
        binding.vpDetails.adapter = pagerAdapter
        // Hidden up front; loadSimilarImages also hides them when the detail has no images.
        binding.tvImages.setVisible(false)
        binding.rvInfo.setVisible(false)
    }

    override val isFromCrop: Boolean
        get() = false

    override fun onBackPressed() {
        // The upgrade screen is shown only while no ad is showing; otherwise back falls through to
        // the default handling.
        if (!MyApplication.isAdShowing.get()) {
            showUpgradeFragment(n0_2(this, 6))
        } else {
            super.onBackPressed()
        }
    }

    override fun bindIdentity() {
        binding.tabLayoutDetails.tabMode = TabLayout.MODE_FIXED
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitleResult.text = getText(R.string.insect_detail)
        // For anything but an insect detail, binding stops here, after the back button and title
        // are set.
        val detail = identity as? RealmInsectSearchDetails ?: return
        // Request options: cache strategy, keep memory cache, placeholder and error image
        binding.ivInput.loadImage(
            requireContext(),
            detail.image?.value ?: R.drawable.ic_thumb_plant,
            options = k7.e_2().d(x6.o_2.a_4)
                .p(false)
                .j(R.drawable.ic_thumb_plant)
                .e(R.drawable.ic_thumb_plant)
        )
        // The wall image falls back to the home background, while its placeholder and error image
        // use a different thumbnail.
        binding.ivPlantIdentify.loadImage(
            requireContext(),
            detail.wallImageUrl ?: R.drawable.bg_home,
            options = k7.e_2().d(x6.o_2.a_4)
                .p(false)
                .j(R.drawable.ic_thumb_plant_3)
                .e(R.drawable.ic_thumb_plant_3)
        )

        binding.ivWiki.setOnClickListener {
            // A missing URL is passed on as an empty string rather than skipping the click.
            openLink(detail.wikiUrl ?: "")
        }
        binding.ivGoogle.setOnClickListener {
            openLink(detail.gbifUrl ?: "")
        }
        binding.ivShare.setOnClickListener {
            pickAndSharePlant()
        }
        binding.tvScientificNameTitle.text = getString(R.string.common_name_title)
        binding.tvCommonNameTitles.text = "${getString(R.string.role)}:"
        // Common names fill this view under the common-name label set above. A null list leaves
        // the text null, and an empty list shows N/A.
        binding.tvScientificName.text =
            detail.commonNames?.joinToString(", ") { item ->
                item
            }?.let {
                if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
            }

        // Roles likewise go into the common-name view under the role label.
        binding.tvCommonName.text =
            detail.role?.joinToString(", ") { item ->
                item
            }?.let {
                if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
            }

        binding.tvIdentifyName.text = detail.name.takeIf { !TextUtils.isEmpty(it) }
            ?: getString(R.string.not_avail_n_a)
        binding.tvAccuracy.setVisible(false)
        binding.ivShare.setVisible(false)
        binding.ivScan.setVisible(false)
        // tvAdd takes over sharing while ivShare is hidden.
        binding.tvAdd.text = getString(R.string.share)
        binding.tvAdd.setOnClickListener {
            pickAndSharePlant()
        }
    }

    override fun loadSimilarImages() {
        val detail = identity as? RealmInsectSearchDetails ?: return
        if (detail.images.isEmpty()) {
            binding.tvImages.setVisible(false)
            binding.rvInfo.setVisible(false)
            return
        }
        // Clearing first keeps repeated calls from accumulating entries.
        similarImages.clear()
        similarImages.addAll(
            detail.images.map {
                // Null values become empty paths, so there is one entry per source image.
                it.value ?: ""
            }.map {
                ImageItemImpl().apply {
                    path = it
                }
            })
        // When present, the main image goes first and shifts the others by one; 3 images give 4
        // entries.
        detail.image?.value?.let {
            similarImages.add(0, ImageItemImpl().apply { path = it })
        }
    }
}
