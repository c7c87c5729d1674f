/*
 * Sets up the one-time yearly discount screen. It registers with the billing holder, fills in
 * prices from the billing manager with fixed fallback text, styles two headings with gradients,
 * and wires the close and claim buttons. The savings line is computed from two stored yearly
 * prices, and the payment line depends on a lazily read trial flag.
 */
package app.iap

import android.graphics.Color
import android.view.animation.AnimationUtils
import app.billing.BillingHolder
import app.billing.BillingManager
import app.logging.LazyUtils
import com.soltara.plantidentify.utils.StringUtils
import app.ui.util.enableMarquee
import app.ui.util.setGradientText
import app.ui.binding.IapDiscountBinding
import com.alroren.plantidentifier.R

class YearV2DiscountFragment :
    BackInterceptFragment<IapDiscountBinding>(IapYearDiscountBindingInflater) {

    /**
     * Evaluated once, on the first access of value, and cached for the fragment's lifetime.
     */
    val trialEligible = LazyUtils.lazyValue {
        BillingManager.isArchive()
    }

    override fun initView() {
        val billManager = BillingHolder.instance
        // Registers this fragment as a billing listener before any price is read.
        billManager.addListener(this)
        binding.apply {
            tvOneTimePayment.enableMarquee()
            btnClaim.enableMarquee()
            tvTotal.text = billManager.getPrice(
                "com.package.iap.vip_subs.v2_yearly",
                "\$31.99"
            )
            // The in-memory savedPrices map is checked first; getSavedPrice is called only when
            // the key is absent.
            val yearlyPrice =
                billManager.savedPrices["com.package.iap.vip_subs.v2_yearly"]
                    ?: billManager.getSavedPrice(
                        "com.package.iap.vip_subs.v2_yearly"
                    )
            val yearlyV2Price =
                billManager.savedPrices["com.package.iap.vip_subs.v2_year-v2"]
                    ?: billManager.getSavedPrice(
                        "com.package.iap.vip_subs.v2_year-v2"
                    )
            // Savings are the gap between the regular and the discounted yearly price
            tvDiscount.text = "- " + (if (yearlyPrice != 0L && yearlyV2Price != 0L)
                BillingManager.formatPrice(
                    billManager.currencySymbol,
                    yearlyPrice - yearlyV2Price,
                    "\$10"
                ) else "\$10")
            tvLifetime.text =
                billManager.getPrice("com.package.iap.vip_subs.v2_year-v2", "\$21.99")
            tvOneTimeText.setGradientText(
                getString(R.string.one_time_discount),
                color = Color.parseColor("#88C43E"), colors = intArrayOf(
                    Color.parseColor("#88C43E"), Color.parseColor("#009241")
                )
            )
            tvYourExclusive.setGradientText(
                getString(R.string.your_exclusive_price),
                color = Color.parseColor("#EF4444"), colors = intArrayOf(
                    Color.parseColor("#D98107"), Color.parseColor("#EF4444")
                )
            )

            // The 111 placeholder in the trial text is replaced by the discounted yearly price.
            tvOneTimePayment.text = if (trialEligible.value) {
                StringUtils.replace(
                    getString(R.string.trial_des_year_2),
                    "111",
                    billManager.getPrice(
                        "com.package.iap.vip_subs.v2_year-v2",
                        "\$21.99"
                    )
                )
            } else {
                getString(R.string.limited_dis_claim_now)
            }


            // Code 0 belongs to the close icon and code 1 to the claim button; both go to
            // DiscountClickListener.
            ivClose.setOnClickListener(DiscountClickListener(this@YearV2DiscountFragment, 0))
            btnClaim.setOnClickListener(DiscountClickListener(this@YearV2DiscountFragment, 1))
        }

        binding.btnClaim.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_zoom
            )
        )
        logEvent("scr_iap_year_v2_discount")

    }

    // Back presses are ignored on this screen
    override fun onBackPressed() {

    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
