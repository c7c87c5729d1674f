/*
 * Shows the my-plants screen: an offer banner, a VIP button and a pager whose pages come from
 * IntroPage, with tabs labelled Reminder at position 1 and Plants elsewhere. initView wires the
 * click listeners and the pager. onUpdatePremiumState hides the offer and VIP views while
 * MyApplication.isAdShowing is set.
 */
package app.myplants

import app.ui.binding.FragmentMyPlantsBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dialog.DispatchRunnable
import app.identify.IdentifyViewModel
import app.ui.util.enableMarquee
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class MyPlantsFragment : BaseFragment<FragmentMyPlantsBinding>(MyPlantsBindingInflater) {

    companion object {
        const val ROOT_INDEX = 0
    }

    private val pagerAdapter: IntroPage by lazy { IntroPage(this) }
    val viewModel by activityViewModels<IdentifyViewModel>()

    override fun initView() {
        binding.viewOff.apply {
            tvTitleOffer.enableMarquee()
            tvClaimOffer.enableMarquee()
        }
        // The listener's position picks the action: close hides the offer, VIP opens the upgrade
        // screen, and the offer opens the limited offer.
        binding.ivClose.setOnClickListener(ActionClickListener(this, 0))
        binding.ivVip.setOnClickListener(ActionClickListener(this, 1))
        binding.viewOffer.setOnClickListener(ActionClickListener(this, 2))
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page except the current one alive offscreen; with two pages the limit is 1.
        // IntroPage must report at least two pages, since ViewPager2 rejects a limit of 0.
        binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount - 1
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab, position ->
                if (position == 1) {
                    tab.text = "Reminder"
                } else {
                    tab.text = "Plants"
                }
            }).attach()
        // Posting to the handler makes this run after initView returns, not inline.
        handler.post(DispatchRunnable(this, 9))
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            binding.viewOffer.setVisibility(View.GONE)
            binding.ivVip.setVisibility(View.GONE)
        }
    }

}
