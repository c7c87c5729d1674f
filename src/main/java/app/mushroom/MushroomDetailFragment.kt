/*
 * Adapts the generic result screen into a mushroom detail view. It hides the accuracy, share and
 * scan controls and turns the add button into a share action. It builds two tabs over a pager, and
 * sends non-premium users to the upgrade screen before leaving.
 */
package app.mushroom

import app.logging.ShareUtils
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.util.setVisible

class MushroomDetailFragment : ResultFragment()  {

    override fun bindResult() {
        super.bindResult()
        binding.tabLayoutDetails.tabMode = TabLayout.MODE_FIXED
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitleResult.text = getText(R.string.mushroom_detail)
        binding.run {
            tvAccuracy.setVisible(false)
            tvAccuracy.setVisible(false)
            ivShare.setVisible(false)
            ivScan.setVisible(false)
            tvAdd.text = getString(R.string.share)
            // The add button is reused as a share button for the record currently held in
            // recordState.
            tvAdd.setOnClickListener {
                ShareUtils.shareRecord(requireContext(), recordState.value)
            }
        }
    }

    override fun setupTabs() {
        TabLayoutMediator(
            binding.tabLayoutDetails, binding.vpDetails
        ) { tab, position -> tab.text = getString(if (position == 1) R.string.chat_with_smartai else R.string.overview) }.attach()
    }


    override fun setupPager() {
        binding.vpDetails.apply {
            val pagerAdapter = MushroomPagerAdapter(this@MushroomDetailFragment)
            // Setting the offscreen limit to the page count keeps every page alive while the user
            // switches tabs.
            binding.vpDetails.offscreenPageLimit = pagerAdapter.getItemCount()
            adapter = pagerAdapter
        }
        binding.tvImages.setVisible(false)
        binding.rvInfo.setVisible(false)
    }

    override fun isFromCrop(): Boolean {
        return false
    }

    override fun onBackPressed() {
        if (!MyApplication.isPremium.get()) {
            // The parent's back action is handed over as a callback rather than run immediately.
            showUpgradeFragment({ super.onBackPressed() })
        } else {
            super.onBackPressed()
        }
    }
}
