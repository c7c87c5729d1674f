/*
 * Runs one follow-up step on the identify fragment, chosen by an integer code. It is a Runnable
 * that the response listeners post to the fragment's handler. Codes 0, 1, 2 and 4 act only while
 * the fragment is still added, because they need its activity. Codes 3 and 5 to 9, and any other
 * value, call the fragment directly without that check.
 */
package app.identify.ui

import app.dialog.ImagePreviewFragment
import app.dialog.NativeAdDialog2
import com.alroren.plantidentification.base.BaseLambda

class DelayedAction(
    val fragment: IdentifyFragment,
    val action: Int,
) : Runnable {

    override fun run() {
        // Codes 5 to 8 all lead to the upgrade check. Code 3, code 9 and any unlisted code save
        // the record and show ads. The listeners post 5, 6, 7 and 8 after disease, insect,
        // mushroom and plant results, and 2 for a healthy plant.
        when (action) {
            0 -> {
                // The runnable may run after the fragment has detached, and requireActivity throws
                // at that point, so the isAdded guard comes first.
                if (fragment.isAdded) {
                    ImagePreviewFragment().apply {
                        callback = ImagePreviewLoader(fragment)
                    }.show(fragment.requireActivity())
                }
            }

            1 -> {
                if (fragment.isAdded) {
                    fragment.baseActivity?.let { activity ->
                        NativeAdDialog2().apply {
                            // When the dialog is dismissed, it invokes a BaseLambda built on the
                            // same activity.
                            onDismiss = { BaseLambda(activity, 15)() }
                        }.show(activity)
                    }
                }
            }

            2 -> {
                if (fragment.isAdded) {
                    fragment.baseActivity?.apply {
                        addFragment(NoDiseaseFragment(), null)
                    }
                    // The interstitial is still requested when baseActivity is null and no screen
                    // was added.
                    fragment.baseShowInterstitialAds()
                }
            }

            3 -> {
                // Unlike the codes that add screens, this one runs without an isAdded check.
                fragment.saveRecordAndShowAds()
            }

            4 -> {
                if (fragment.isAdded) {
                    fragment.baseActivity?.apply {
                        addFragment(NotAPlantFragment(), null)
                    }
                    fragment.baseShowInterstitialAds()
                }
            }

            5 -> {
                fragment.showUpgradeIfEligible()
            }

            6 -> {
                fragment.showUpgradeIfEligible()
            }

            7 -> {
                fragment.showUpgradeIfEligible()
            }

            8 -> {
                fragment.showUpgradeIfEligible()
            }

            9 -> {
                fragment.saveRecordAndShowAds()
            }

            else -> {
                fragment.saveRecordAndShowAds()
            }
        }
    }
}
