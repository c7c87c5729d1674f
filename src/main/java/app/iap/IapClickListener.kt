/*
 * Routes clicks from the yearly purchase screen to its fragment using a fixed action code given at
 * construction: close, plan selection, purchase, or opening one of two legal pages. The purchase
 * code reads which plan row is selected and the fragment's trial eligibility, and uses them to
 * pick the product and offer passed to BillingHolder.instance.launchPurchase.
 */
package app.iap

import android.view.View
import app.billing.BillingHolder
import util.RedListFormatter

class IapClickListener(private val owner: YearlyIapFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.onBackPressed()
            // Codes 1 and 2 behave the same, because selectPlan tells the rows apart by the
            // clicked view; v must therefore be non-null.
            1 -> owner.selectPlan(v!!)
            2 -> owner.selectPlan(v!!)
            3 -> {

                // When fakePurchase() returns true, no billing call is made. A detached fragment
                // with no activity also does nothing.
                if (!owner.fakePurchase()) {
                    val activity = owner.activity
                    if (activity != null) {
                        if (owner.isTrialEligible()) {
                            // With trial eligibility, both rows buy the same yearly product and
                            // plan and differ only in the offer tag. If neither row is selected,
                            // nothing is launched.
                            if (owner.binding.btnBuyTrial.isSelected) {
                                BillingHolder.instance.launchPurchase(
                                    activity,
                                    "com.package.iap.vip_subs.v2",
                                    "year-v2",
                                    "free-trial"
                                )
                            } else if (owner.binding.btnBuy1sMonth.isSelected) {
                                BillingHolder.instance.launchPurchase(
                                    activity,
                                    "com.package.iap.vip_subs.v2",
                                    "year-v2",
                                    "first-month-sale"
                                )
                            }
                        } else {
                            // Without a yearly trial, the trial row buys the yearly plan with a
                            // null offer. The month row switches to the monthly product and adds
                            // its trial offer only when monthlyTrialEligible is true.
                            if (owner.binding.btnBuyTrial.isSelected) {
                                BillingHolder.instance.launchPurchase(
                                    activity,
                                    "com.package.iap.vip_subs.v2",
                                    "year-v2",
                                    null
                                )
                            } else if (owner.binding.btnBuy1sMonth.isSelected) {
                                if (owner.monthlyTrialEligible.value) {
                                    BillingHolder.instance.launchPurchase(
                                        activity,
                                        "com.package.iap.vip_subs.v2.month",
                                        "monthly",
                                        "free-trial"
                                    )
                                } else {
                                    BillingHolder.instance.launchPurchase(
                                        activity,
                                        "com.package.iap.vip_subs.v2.month",
                                        "monthly",
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Code 4 opens the terms page; every other code, including 5, falls to the else branch
            // and opens the privacy page.
            4 -> RedListFormatter.openUrl(
                owner.requireContext(),
                "https://legal.example/terms-of-use"
            )

            else -> RedListFormatter.openUrl(
                owner.requireContext(),
                "https://legal.example/privacy-policy"
            )
        }
    }
}
