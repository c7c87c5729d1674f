/*
 * Runs the result screen's deferred UI steps, with kind choosing which. Kind 0 does the first
 * setup: it binds data, adds ad placeholders to the similar-images list and then posts kind 1 to
 * the view pager. Kind 1 attaches the tab titles and selects the overview page. Kind 2 follows a
 * My Plants change saved through the view model and updates the toast, the reminder tab and the
 * add button.
 */
package app.plantdetail

import androidx.viewpager2.widget.ViewPager2
import ads.AdCache
import app.items.AdPlaceholderItem as AdItem
import app.color.DispatchRunnable2
import app.ui.util.setVisibleState
import app.util.ToastUtils
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.media.adaps.pageradapter.PlantResultAdapter
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ResultRunnable(
    private val owner: PlantResultFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val fragment = owner
        when (kind) {
            0 -> {
                // Stops if the fragment was detached before this posted runnable ran, because the
                // steps below use its binding and context.
                if (!fragment.isAdded)
                    return
                fragment.handleAddBtn()
                fragment.setupPager()
                if (!MyApplication.isPurchased.get()) {
                    if (AdCache.nativeAds.isNotEmpty()) {
                        fragment.similarImageItems.let { list ->
                            var offset = 3
                            // Walks downward from the largest multiple of 3 so that inserting an
                            // ad does not shift the indices still to be visited. For example, 7
                            // images give i = 6 then 3, which leaves ads at indices 3 and 7. Fewer
                            // than 3 images give an empty range and no ads.
                            for (i in list.size / offset * offset downTo 1) {
                                if (i % offset == 0)
                                    list.add(
                                        if (i > list.size) {
                                            list.size
                                        } else {
                                            i
                                        }, AdItem()
                                    )
                            }
                        }
                    }
                }
                fragment.binding.rvInfo.adapter = fragment.resultAdapter
                fragment.bindPlantIdentity()
                fragment.loadSimilarImages()
                fragment.binding.vpDetails.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Any page change clears the view model's lastQuery.
                            fragment.viewModel.lastQuery = ""
                        }
                    }
                )
                // Tabs are attached in a separate posted step, while the loading view is hidden
                // right away without waiting for that step.
                fragment.binding.vpDetails.post(ResultRunnable(fragment, 1))
                fragment.binding.viewLoading.setVisibleState(false)
            }
            1 -> {
                TabLayoutMediator(
                    fragment.binding.tabLayoutDetails,
                    fragment.binding.vpDetails
                ) { tab: TabLayout.Tab?, position: Int ->
                    tab?.text = fragment.getString(PlantResultAdapter.ResultTabType.entries[position].title)
                }.attach()
                // Jumps to the overview tab without a scroll animation.
                fragment.binding.vpDetails.setCurrentItem(PlantResultAdapter.ResultTabType.OVERVIEW.ordinal, false)
            }
            else -> {
                val isMyPlants = fragment.record.isMyPlants
                if (isMyPlants) {
                    // The toast appears only after the plant has been added.
                    ToastUtils.show(fragment, R.string.added_db)
                }
                if (fragment.isAdded) {
                    val calendarFragment =
                        fragment.childFragmentManager.findFragmentByTag("f" + PlantResultAdapter.ResultTabType.REMINDER.ordinal) as? ReminderTabFragment
                    if (calendarFragment != null) {
                        calendarFragment.handler.post(DispatchRunnable2(5, calendarFragment, !isMyPlants))
                    }
                }
                fragment.handleAddBtn()
            }
        }
    }
}
