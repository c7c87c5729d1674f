/*
 * Hosts the intro pager with swiping disabled, so pages advance only through the label's click. On
 * the last page, that click replaces this screen with SelectionFragment and may show an
 * interstitial. Each click logs an event named after the page being left.
 */
package intro

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ViewPagerBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import app.ads.AdConfig
import language.SelectionFragment

class IntroViewPagerFragment : BaseFragment<ViewPagerBinding>(IntroBindingInflater) {

    override fun onBackPressed() {}

    /**
     * Built once on first access and shared by the adapter and onNextClicked, so both use the same
     * size.
     */
    private val introList: List<IntroPage> by lazy {
        emptyListIntro()
    }

    fun onNextClicked() {
        val size = introList.size
        // Captured before the pager advances, so the log below names the page clicked on, not the
        // next one.
        val currentItem = binding.pager.currentItem
        // With five pages, item 4 meets 4 >= 4 and leaves the intro, while items 0 to 3 move one
        // step forward. An empty list gives size - 1 = -1, so any item counts as last.
        if (binding.pager.currentItem >= size - 1) {
            baseActivity?.replaceFragment(SelectionFragment(), null)

            // Ad type 1 skips the interstitial; any other value shows it.
            if (AdConfig.getAdType() != 1) {
                baseShowInterstitialAds()
            }
        } else {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
        try {
            // getOrNull gives "none" for an out-of-range index, and any exception while logging is
            // swallowed so navigation is unaffected.
            logEvent("click_continue_intro_${introList.getOrNull(currentItem) ?: "none"}")
        }catch (e:Exception){

        }
    }


    override fun initView() {
        binding.label.text = "${getString(R.string.next_intro)} >>"
        binding.label.setOnClickListener {
            onNextClicked()
        }
        // Blocks swipes, so the pager moves only through onNextClicked.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = IntroPagerAdapter(this, introList)
        // Links the dots indicator to the pager
        binding.indicator.attachTo(binding.pager)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }

        })
    }

}
