/*
 * Shows the detail page for a plant picked from search results, filling the header from the
 * RealmPlantSearchDetails in identityResult and wiring its buttons to ActionClickListener and
 * SearchLinkClickListener by action id. The similar-images list and the tab pager are set up
 * through overrides that the base result screen calls. Going back may pass through an upgrade
 * screen first.
 */
package app.search

import android.text.TextUtils
import app.items.ImageItemImpl
import app.mushroom.FilterLambda
import app.plantdetail.PlantResultFragment
import app.ui.util.loadImage
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class PlantDetailFragment : PlantResultFragment() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun bindPlantIdentity() {
        // Tab mode, back button and title are set before the type check, so they hold even when
        // the result is not search details.
        binding.tabLayoutDetails.tabMode = TabLayout.MODE_FIXED
        binding.ivBack.setOnClickListener(ActionClickListener(this, 0))
        binding.tvTitleResult.text = getText(R.string.plant_detail)
        val details: RealmPlantSearchDetails = identityResult.value as? RealmPlantSearchDetails ?: return
        binding.ivInput.loadImage(
            requireContext(),
            details.image?.value ?: R.drawable.ic_thumb_plant,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.drawable.ic_thumb_plant).error(R.drawable.ic_thumb_plant),
        )
        binding.ivPlantIdentify.loadImage(
            requireContext(),
            details.wallImageUrl ?: R.drawable.bg_home,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.drawable.ic_thumb_plant_3).error(R.drawable.ic_thumb_plant_3),
        )
        binding.ivWiki.setOnClickListener(SearchLinkClickListener(details, this, 0))
        binding.ivGoogle.setOnClickListener(SearchLinkClickListener(details, this, 1))
        binding.ivShare.setOnClickListener(ActionClickListener(this, 1))
        binding.tvScientificName.text = details.nameAuthority ?: ""
        binding.tvIdentifyName.text = record.getRecordName() ?: details.name
        // Common names are joined with commas; an empty join shows the not-available text, while a
        // missing list leaves the view with null text.
        val synonymsText: String? =
            details.realmCommonNames?.let {
                it.joinToString(", ") { name -> FilterLambda(1)(name) as CharSequence }
            }?.let {
                if (TextUtils.isEmpty(it)) getString(R.string.not_avail_n_a) else it
            }
        binding.tvCommonName.text = synonymsText
        binding.tvAccuracy.setVisible(false)
        binding.tvAdd.setOnClickListener(ActionClickListener(this, 2))
    }

    override fun loadSimilarImages() {
        val details = identityResult.value as? RealmPlantSearchDetails ?: return
        if (details.images.isEmpty()) {
            binding.tvImages.setVisible(false)
            binding.rvInfo.setVisible(false)
            return
        }
        // Each image becomes an item whose path is its value, or an empty path when the value is
        // null.
        similarImageItems.clear()
        similarImageItems.addAll(
            details.images.map { item ->
                ImageItemImpl().apply {
                    path = item.value ?: ""
                }
            },
        )
        // The main image is shown first
        details.image?.value?.let {
            run image@{
                // For example, images a and b with main image c give the order c, a, b.
                similarImageItems.add(
                    0,
                    ImageItemImpl().apply {
                        path = it
                    },
                )
            }
        }
    }

    override fun setupPager() {
        // Keeps two pages on each side of the current one alive in the pager.
        binding.vpDetails.offscreenPageLimit = 2
        binding.vpDetails.adapter = ClickHandler(this)
    }

    override fun isFromCrop(): Boolean {
        return false
    }

    override fun onBackPressed() {
        val d = MyApplication.isFirstOpen
        // While no ad is showing, the upgrade screen is offered and its callback finishes the back
        // navigation; while an ad is showing, the screen goes back at once.
        if (!MyApplication.isAdShowing.get()) {
            showUpgradeFragment({ super.onBackPressed() })
        } else {
            super.onBackPressed()
        }
    }
}
