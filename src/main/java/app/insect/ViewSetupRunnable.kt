/*
 * Sets up the insect result screen in two posted steps. Step 0 loads similar images, adds ad
 * slots, attaches the adapter and builds the pager, tabs and identity, then posts step 1. Step 1
 * jumps the pager to page 0 without animation.
 */
package app.insect

import app.items.AdPlaceholderItem as NativeAdItem
import ads.AdCache
import app.ui.util.setVisibleState
import com.alroren.plantidentification.MyApplication

class ViewSetupRunnable(
    private val fragment: InsectResultFragment,
    private val position: Int,
) : Runnable {
    override fun run() {
        when (position) {
            0 -> {
                // Stops if the fragment is detached, which leaves the loading view shown.
                if (!fragment.isAdded) return
                fragment.loadSimilarImages()

                // Insert a native ad slot after every third image.
                if (!MyApplication.isPremium.get() && AdCache.nativeAds.isNotEmpty()) {
                    val images = fragment.similarImages
                    // Inserts from the last multiple of 3 downward so earlier indexes stay valid:
                    // 7 images get slots at 6 and then 3, and fewer than 3 images get none.
                    var pos = (images.size / 3) * 3
                    while (pos > 0) {
                        var safePos = images.size
                        if (pos <= images.size) {
                            safePos = pos
                        }
                        images.add(safePos, NativeAdItem())
                        pos -= 3
                    }
                }
                fragment.binding.rvInfo.adapter = fragment.adapter
                fragment.setupViewPager()

                fragment.binding.vpDetails.registerOnPageChangeCallback(
                    DetailsPageListener(
                        fragment,
                        0
                    )
                )


                fragment.setupTabs()
                fragment.bindIdentity()
                fragment.binding.vpDetails.post(
                    ViewSetupRunnable(
                        fragment,
                        1
                    )
                )
                fragment.binding.viewLoading.setVisibleState(false)
            }

            else -> {
                fragment.binding.vpDetails.setCurrentItem(0, false)
            }
        }
    }
}
