/*
 * Shows the detail screen for one insect result: a fixed two-tab pager for overview and chat,
 * header images, name, common names, roles, and search and share actions. It fills hooks of
 * InsectResultFragment, using the binding, identity and similarImages state that the base class
 * holds. bindIdentity and loadSimilarImages return early when identity is not
 * RealmInsectSearchDetails. Back presses pass through an upgrade screen unless an ad is showing.
 */
package app.insect

import android.text.TextUtils
import app.items.ImageItemImpl
import app.ui.util.loadImage
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator

class InsectDetailFragment : InsectResultFragment() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Position 1 gets the chat label and every other position gets the overview label, matching
     * the page order in TabPagerAdapter.
     */
    override fun setupTabs() {

        // Links the tab layout with the view pager
        val tabMediator = TabLayoutMediator(
            binding.tabLayoutDetails,
            binding.vpDetails
        ) { tab, position -> tab.text = getString(if (position == 1) R.string.chat_with_smartai else R.string.overview) }
        // attach throws if the pager has no adapter yet, so setupViewPager must have run before
        // this.
        tabMediator.attach()
    }

    override fun setupViewPager() {
        val pagerAdapter = TabPagerAdapter(this)
        // With the limit equal to the page count (2), neither tab's fragment is torn down when the
        // user switches tabs.
        binding.vpDetails.offscreenPageLimit = pagerAdapter.getItemCount()
        binding.vpDetails.adapter = pagerAdapter
        binding.tvImages.setVisible(false)
        binding.rvInfo.setVisible(false)
    }

    override fun isFromCrop(): Boolean =
        false

    override fun onBackPressed() {
        // While an ad is on screen, back goes straight to the base handler; otherwise the upgrade
        // screen opens first and receives the base back action as its callback.
        if (!MyApplication.isAdShowing.get()) {
            showUpgradeFragment({ super.onBackPressed() })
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
        // The title is set before this check, so a non-insect identity still gets the header but
        // none of the fields below.
        val detail = identity as? RealmInsectSearchDetails ?: return
        // Request options: cache strategy, keep memory cache, placeholder and error image
        binding.ivInput.loadImage(
            requireContext(),
            detail.image?.value ?: R.drawable.ic_thumb_plant,
            options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant)
                .error(R.drawable.ic_thumb_plant)
        )
        binding.ivPlantIdentify.loadImage(
            requireContext(),
            detail.wallImageUrl ?: R.drawable.bg_home,
            options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant_3)
                .error(R.drawable.ic_thumb_plant_3)
        )

        binding.ivWiki.setOnClickListener {
            // A missing URL opens nothing, but the click is still logged.
            InsectSearchLinkListener(detail, this, 0).onClick(it)
        }
        binding.ivGoogle.setOnClickListener {
            InsectSearchLinkListener(detail, this, 1).onClick(it)
        }
        binding.ivShare.setOnClickListener {
            InsectSearchToolbarListener(this, 1).onClick(it)
        }
        binding.tvScientificNameTitle.text = getString(R.string.common_name_title)
        binding.tvCommonNameTitles.text = "${getString(R.string.role)}:"
        // An empty list joins to an empty string, which is replaced with the N/A text, while a
        // null list leaves the text null; for example, two names join as "A, B".
        binding.tvScientificName.text =
            detail.commonNames?.joinToString(", ") { item ->
                item
            }?.let {
                if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
            }

        binding.tvCommonName.text =
            detail.role?.joinToString(", ") { item ->
                item
            }?.let {
                if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
            }

        // TextUtils.isEmpty treats null as empty, so both a null name and an empty name show N/A.
        binding.tvIdentifyName.text = detail.name.takeIf { !TextUtils.isEmpty(it) }
            ?: getString(R.string.not_avail_n_a)
        binding.tvAccuracy.setVisible(false)
        binding.ivShare.setVisible(false)
        binding.ivScan.setVisible(false)
        // The text button is relabelled as share and wired to toolbar listener mode 2, while the
        // share icon itself is hidden above.
        binding.tvAdd.text = getString(R.string.share)
        binding.tvAdd.setOnClickListener {
            InsectSearchToolbarListener(this, 2).onClick(it)
        }
    }

    override fun loadSimilarImages() {
        val detail = identity as? RealmInsectSearchDetails ?: return
        // With no extra images, the strip stays hidden and similarImages keeps whatever it held
        // before.
        if (detail.images.isEmpty()) {
            binding.tvImages.setVisible(false)
            binding.rvInfo.setVisible(false)
            return
        }
        similarImages.clear()
        similarImages.addAll(
            detail.images.map {
                // Null entries become empty paths instead of being dropped, so the list keeps one
                // item per entry in detail.images.
                it.value ?: ""
            }.map {
                ImageItemImpl().apply {
                    path = it
                }
            })
        // The main image is put at index 0, so three extra images give four items with the main
        // one first.
        detail.image?.value?.let {
            similarImages.add(0, ImageItemImpl().apply { path = it })
        }
    }
}
