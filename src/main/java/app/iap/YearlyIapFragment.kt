/*
 * Drives the yearly purchase screen. initView fills titles and prices according to two lazily read
 * trial flags, preselects the trial row, and attaches an IapClickListener with one action code per
 * control. selectPlan selects one of the two plan rows, deselects the other, and rewrites the
 * continue label and description to match. IapClickListener later reads those selections to choose
 * what to buy, so selectPlan must run before the continue button is used.
 */
package app.iap

import android.view.View
import android.view.animation.AnimationUtils
import app.billing.BillingHolder
import app.billing.BillingManager
import app.dialog.DispatchRunnable
import app.logging.LazyUtils
import com.soltara.plantidentify.utils.StringUtils
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import app.ui.util.underlineText
import com.alroren.plantidentification.ai.databinding.FragmentIapYearv2Binding
import com.alroren.plantidentifier.R

class YearlyIapFragment : BackInterceptFragment<FragmentIapYearv2Binding>(BindingInflater) {

    /**
     * Both flags call the same BillingManager.isArchive(), but each caches its own result on first
     * read.
     */
    val trialEligible = LazyUtils.lazyValue {
        BillingManager.isArchive()
    }

    val monthlyTrialEligible = LazyUtils.lazyValue {
        BillingManager.isArchive()
    }

    fun isTrialEligible() = trialEligible.value

    fun selectPlan(v: View) {
        // Views are matched against the binding by identity; any other view leaves the selection
        // unchanged.
        when (v) {

            binding.btnBuyTrial -> {
                binding.btnBuyTrial.isSelected = true
                binding.btnBuy1sMonth.isSelected = false
                // visible trial
                if (isTrialEligible()) {
                    // Both branches show the description; they differ in the button label and in
                    // which template gets the yearly price in place of 111.
                    binding.textFirst3Day.setVisible(true)
                    binding.buttonContinue.text = getString(R.string.start_trial_day)
                    binding.textFirst3Day.text = StringUtils.replace(
                        getString(R.string.trial_des_year_2),
                        "111",
                        BillingHolder.instance.getPrice(
                            "com.package.iap.vip_subs.v2_year-v2", "\$21.99"
                        )
                    )
                } else {
                    binding.textFirst3Day.setVisible(true)
                    binding.buttonContinue.text = getString(R.string.continue_crop)
                    binding.textFirst3Day.text = StringUtils.replace(
                        getString(R.string.enjoy_for_year_iap_no_trial),
                        "111",
                        BillingHolder.instance.getPrice(
                            "com.package.iap.vip_subs.v2_year-v2", "\$21.99"
                        )
                    )
                }
            }

            binding.btnBuy1sMonth -> {
                binding.btnBuy1sMonth.isSelected = true
                binding.btnBuyTrial.isSelected = false
                binding.buttonContinue.text = getString(R.string.continue_crop)
                if (isTrialEligible()) {
                    binding.textFirst3Day.setVisible(true)
                    val replace1 = getString(R.string.trial_des_year_month_2)
                    // The placeholders are replaced in turn: 111 becomes the first-month sale
                    // price and 222 the regular yearly price.
                    val replace2 = StringUtils.replace(
                        replace1,
                        "111",
                        BillingHolder.instance.getPrice(
                            "com.package.iap.vip_subs.v2_year-v2_first-month-sale",
                            "\$0.99"
                        )
                    )
                    binding.textFirst3Day.text = StringUtils.replace(
                        replace2,
                        "222",
                        BillingHolder.instance.getPrice(
                            "com.package.iap.vip_subs.v2_year-v2", "\$21.99"
                        )
                    )
                } else if (monthlyTrialEligible.value) {
                    // Overrides the continue label set above, since this case offers a monthly
                    // trial.
                    binding.buttonContinue.text = getString(R.string.start_trial_day)
                    binding.textFirst3Day.setVisible(true)
                    val replace = getString(R.string.trial_des_month_2)
                    binding.textFirst3Day.text = StringUtils.replace(
                        replace,
                        "111",
                        BillingHolder.instance.getPrice(
                            "com.package.iap.vip_subs.v2.month_monthly", "\$11.99"
                        )
                    )
                    // visible trial
                } else {
                    // With no trial of either kind, the description is hidden and the label stays
                    // as set above.
                    binding.textFirst3Day.setVisible(false)
                }
            }

        }
    }

    override fun initView() {
        val billManager = BillingHolder.instance
        billManager.addListener(this)
        binding.apply {
            termsOfUse.text = getString(R.string.term_of_use).underlineText()
            privacyPolicy.text = getString(R.string.privacy_policy).underlineText()
            textFirst3Day.isSelected = true
            autoRenewal.isSelected = true
        }
        binding.apply {
            tvDesc1.enableMarquee()
            tvDesc2.enableMarquee()
            tvDesc3.enableMarquee()
            tvTitle.enableMarquee()
            tvDescTitle.enableMarquee()
        }

        // Code 0 routes the close icon to onBackPressed.
        binding.ivClose.setOnClickListener(IapClickListener(this, 0))

        // tvSave851 is only made visible here; nothing in this class hides it again.
        if (!isTrialEligible()) {
            binding.tvSave851.setVisible(true)
            binding.tv85run.enableMarquee()
        }

        // Trial eligibility picks the wording of both plan titles.
        binding.tvTitle1.text = getString(if (isTrialEligible()) R.string.free else R.string.yearly)
        binding.tvTitle2.text = getString(if (isTrialEligible()) R.string.one_month else R.string.monthly)

        binding.tvDes1.text = if (isTrialEligible()) {
            getString(R.string.three_days)
        } else {
            // Uses the same map-then-stored lookup as the discount screen; a price of 0 keeps the
            // fixed monthly text.
            val yearlyPrice = billManager.savedPrices["com.package.iap.vip_subs.v2_year-v2"]
                ?: billManager.getSavedPrice("com.package.iap.vip_subs.v2_year-v2")
            // Yearly price spread over twelve months
            var monthlyPrice = "\$1.99"
            if (yearlyPrice != 0L) {
                // Integer division truncates: a stored 21990000 gives 1832500 per month before
                // formatting.
                monthlyPrice = BillingManager.formatPrice(billManager.currencySymbol, yearlyPrice / 12, "\$1.99")
            }
            monthlyPrice + "/" + getString(R.string.month)
        }

        binding.tvDes2.text = if (isTrialEligible()) {
            billManager.getPrice("com.package.iap.vip_subs.v2_year-v2_first-month-sale", "\$0.99")
        } else {
            billManager.getPrice("com.package.iap.vip_subs.v2.month_monthly", "\$11.99") + "/" + getString(R.string.month)
        }

        // Runs before the listeners are set, so the trial row starts selected and the continue
        // action always finds one row selected.
        selectPlan(binding.btnBuyTrial)

        // These codes must agree with IapClickListener: 1 and 2 select a plan, 3 purchases, 4
        // opens the terms page and 5 the privacy page.
        binding.btnBuyTrial.setOnClickListener(IapClickListener(this, 1))
        binding.btnBuy1sMonth.setOnClickListener(IapClickListener(this, 2))
        binding.buttonContinue.setOnClickListener(IapClickListener(this, 3))
        binding.termsOfUse.setOnClickListener(IapClickListener(this, 4))
        binding.privacyPolicy.setOnClickListener(IapClickListener(this, 5))

        // The runnable is posted through the scroll view and runs about 200 ms later.
        binding.srcollOpts.postDelayed(DispatchRunnable(this, 4), 200)

        binding.buttonContinue.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.anim_zoom
            )
        )

        logEvent("scr_iap_yearv2")

    }

    companion object {
        const val REQUEST_ID = 0
    }
}
