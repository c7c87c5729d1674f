/*
 * Click handler for the yearly discount screen: action 0 closes the screen, runs the back listener
 * and requests an interstitial, while any other action starts the yearly subscription purchase.
 */
package app.iap

import android.view.View
import app.billing.BillingHolder
import com.alroren.plantidentification.base.BaseActivity

class DiscountClickListener(val fragment: YearV2DiscountFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.baseActivity?.let { BaseActivity.onBackPressed(it) }
                fragment.backListener?.onBack()
                fragment.baseShowInterstitialAds()
            }
            else -> {
                // Nothing is launched when fakePurchase returns true or the fragment has no
                // activity.
                if (!fragment.fakePurchase()) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // Trial eligibility only decides whether the free-trial offer tag or null
                        // is passed to launchPurchase.
                        if (fragment.trialEligible.value as Boolean) {
                            BillingHolder.billingManager.launchPurchase(
                                activity, "com.package.iap.vip_subs.v2", "year-v2", "free-trial"
                            )
                        } else {
                            BillingHolder.billingManager.launchPurchase(
                                activity, "com.package.iap.vip_subs.v2", "year-v2", null
                            )
                        }
                    }
                }
            }
        }
    }
}
