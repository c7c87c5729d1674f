/*
 * Handles clicks on the subscription screen according to a fixed action code given at
 * construction: going back, selecting a plan, starting a purchase, or opening the terms or privacy
 * page.
 */
package app.chat

import android.view.View
import app.billing.BillingHolder
import util.RedListFormatter

class SettingClickListener(
    private val screen: SubscriptionFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * These product ids are passed to launchPurchase unchanged. The weekly id is also the key
     * checked in trialProducts.
     */
    companion object {
        private val PACKAGE_IAP_VIP = "com.package.iap.vip_subs.v2"
        val PACKAGE_IAP_VIP_WEEK = "com.package.iap.vip_subs.v2.week"
    }

    private object Invoke {
        const val OPTION_YEARLY = "yearly"
        const val OPTION_WEEKLY = "weekly"

        const val REFERENCE_FREE_TRIAL = "free-trial"
    }

    /**
     * Codes 1 and 2 both select a plan using the clicked view, which throws if the view is null.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> screen.onBackPressed()
            1 -> screen.selectPlan(view!!)
            2 -> screen.selectPlan(view!!)
            3 -> {
                // The purchase starts only when fakePurchase returns false and the fragment is
                // attached. If neither plan button is selected, nothing is launched.
                if (!screen.fakePurchase()) {
                    screen.activity?.let { activity ->
                        if (screen.binding.btnYearly.isSelected) {
                            BillingHolder.manager.launchPurchase(
                                activity,
                                PACKAGE_IAP_VIP,
                                Invoke.OPTION_YEARLY,
                                null
                            )
                        } else if (screen.binding.btnWeekly.isSelected) {
                            // The free-trial reference is sent only when trialProducts contains
                            // the weekly product id. Otherwise null goes as the offer.
                            var subOption: String? = null
                            if (BillingHolder.manager.trialProducts.containsKey(PACKAGE_IAP_VIP_WEEK)) {
                                subOption = Invoke.REFERENCE_FREE_TRIAL
                            }
                            BillingHolder.manager.launchPurchase(
                                activity,
                                PACKAGE_IAP_VIP_WEEK,
                                Invoke.OPTION_WEEKLY,
                                subOption
                            )
                        }
                    }
                }
            }

            // Code 4 opens the terms page. Any other unlisted code, such as 5 or -1, falls to the
            // else branch and opens the privacy page.
            4 -> RedListFormatter.openUrl(
                screen.requireContext(),
                "https://legal.example/terms"
            )

            else -> RedListFormatter.openUrl(
                screen.requireContext(),
                "https://legal.example/privacy"
            )
        }
    }
}
