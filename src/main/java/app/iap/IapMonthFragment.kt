/*
 * Monthly subscription paywall: initView registers with the billing manager, fills the texts with
 * the current monthly price, and wires the close and continue buttons. The continue button starts
 * the monthly purchase, using the free-trial offer when trialEligible is true.
 */
package app.iap

import app.billing.BillingHolder
import app.ui.binding.IapMonthBinding
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.utils.StringUtils
import app.ui.util.enableMarquee

class IapMonthFragment : BackInterceptFragment<IapMonthBinding>(
    IapMonthBindingInflater
) {
    /**
     * Computed once, on the first read of value, by the InsectAdCallback initializer; each use
     * casts the result to Boolean.
     */
    val trialEligible = lazy(InsectAdCallback(7))

    override fun initView() {
        val billingManager = BillingHolder.billingManager
        billingManager.addListener(this)

        (binding as IapMonthBinding).run {
            // marquee
            autoRenewal.isSelected = true
            tvDesc1.enableMarquee()
            tvDesc2.enableMarquee()
            tvDesc3.enableMarquee()
            tvTitle.enableMarquee()

            ivClose.setOnClickListener {
                // Closing runs the same back flow as the back key, including the discount screen
                // when showAdOnBack is true.
                onBackPressed()
            }
            // The price from getPrice is passed with the marker "111" and the chosen template to
            // StringUtils.replaceText.
            tvDesc4.text = StringUtils.replaceText(
                getString(
                    if (trialEligible.value as Boolean) R.string.enjoy_for_month_iap
                    else R.string.enjoy_for_month_iap_no_trial
                ),
                "111", billingManager.getPrice("com.package.iap.vip_subs.v2.month_monthly", "$11.99")
            )
            // Without a trial the button keeps the text set in the layout.
            if (trialEligible.value as Boolean) buttonContinue.text = getString(R.string.start_free_trial)

            buttonContinue.setOnClickListener {
                if (!fakePurchase()) activity?.let { activity ->
                    if (trialEligible.value as Boolean) {
                        billingManager.launchPurchase(
                            activity,
                            "com.package.iap.vip_subs.v2.month", "monthly", "free-trial"
                        )
                    } else {
                        billingManager.launchPurchase(
                            activity, "com.package.iap.vip_subs.v2.month", "monthly", null
                        )
                    }
                }
            }

            tvExplain.text = StringUtils.replaceText(
                getString(R.string.explain_iap_month),
                "111",
                billingManager.getPrice("com.package.iap.vip_subs.v2.month_monthly", "$11.99")
            )
        }

        logEvent("scr_iap_month")
    }
}
