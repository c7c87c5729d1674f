/*
 * Shows the premium subscription screen with a weekly and a yearly plan. initView registers the
 * fragment with the shared billing manager and fills in prices from it, using hard-coded
 * fallbacks. It then preselects the yearly plan, wires up the clicks and reveals the scroll
 * content after a delay. selectPlan switches the selected button and rewrites the continue label
 * and the renewal text. A free trial is offered on the weekly plan only when its product details
 * are loaded.
 */
package app.chat

import android.view.View
import android.view.animation.AnimationUtils
import app.billing.BillingHolder
import app.billing.BillingManager
import app.iap.BackInterceptFragment
import app.ui.binding.PremiumBinding
import app.ui.util.enableMarquee
import app.ui.util.setVisibleState
import app.ui.util.underlineText
import com.soltara.plantidentify.utils.StringUtils
import com.alroren.plantidentifier.R

/**
 * The class is open, but initView is final, so subclasses cannot replace this setup.
 */
open class SubscriptionFragment : BackInterceptFragment<PremiumBinding>(PremiumBinding::inflate) {

    /**
     * Only binding.btnWeekly and binding.btnYearly are handled; selecting one deselects the other, and any other
     * view changes nothing.
     */
    fun selectPlan(view: View) {
        if (view == binding.btnWeekly) {
            binding.btnWeekly.isSelected = true
            binding.btnYearly.isSelected = false
            binding.textFirst3Day.visibility = View.VISIBLE
            // The trial check uses the product id without the _weekly suffix, while the price
            // lookup uses the id with it. "$5.99" is passed as the fallback price, and the "111"
            // token marks where the price goes in the string.
            if (BillingHolder.manager.productDetails.containsKey("com.package.iap.vip_subs.v2.week")) {
                binding.text3DaysFreeTrial.setVisibleState(true)
                binding.buttonContinue.setText(getString(R.string.start_free_trial))
                binding.textFirst3Day.setText(StringUtils.replaceToken(getString(R.string.trial_des_week_2),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")))
            } else {
                binding.text3DaysFreeTrial.setVisibleState(false)
                binding.buttonContinue.setText(getString(R.string.continue_crop))
                binding.textFirst3Day.setText(StringUtils.replaceToken(getString(R.string.sub_auto_renew_week),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")))
            }
        } else if (view == binding.btnYearly) {
            binding.btnYearly.isSelected = true
            binding.btnWeekly.isSelected = false
            binding.textFirst3Day.visibility = View.VISIBLE
            binding.buttonContinue.setText(getString(R.string.continue_crop))
            binding.textFirst3Day.setText(StringUtils.replaceToken(getString(R.string.sub_auto_renew_year),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2_yearly", "$31.99")))
        }
    }

    final override fun initView() {
        // This fragment is added as a listener on the shared billing manager before any price is
        // read from it.
        BillingHolder.manager.addListener(this)
        binding.termsOfUse.setText(getString(R.string.term_of_use).underlineText())
        binding.privacyPolicy.setText(getString(R.string.privacy_policy).underlineText())
        binding.textFirst3Day.isSelected = true
        binding.autoRenewal.isSelected = true
        binding.tvDesc1.enableMarquee()
        binding.tvDesc2.enableMarquee()
        binding.tvDesc3.enableMarquee()
        binding.tvTitle.enableMarquee()
        binding.tvDescTitle.enableMarquee()

        binding.tvSave.setText(getString(R.string.saving))
        // The cached amount in priceAmounts is preferred, and getPriceAmount is called only when
        // the map has no entry for the yearly id.
        val yearlyPrice = BillingHolder.manager.priceAmounts["com.package.iap.vip_subs.v2_yearly"]
            ?: BillingHolder.manager.getPriceAmount("com.package.iap.vip_subs.v2_yearly")
        var weeklyPrice = "$0.69"
        // A yearly amount of 31990000 gives 31990000 / 52 = 615192 after integer division, and
        // that value goes to formatPrice with the manager's currency symbol. An amount of exactly
        // 0 keeps the "$0.69" default, which is also formatPrice's fallback.
        if (yearlyPrice != 0L) {
            weeklyPrice = BillingManager.formatPrice(
                BillingHolder.manager.currencySymbol,
                yearlyPrice / 52,
                "$0.69"
            )
        }
        // Both cost labels read as a price per week. The yearly one shows the derived weekly
        // share, and the weekly one shows the weekly price or "$5.99".
        binding.costYearly.setText("$weeklyPrice/${getString(R.string.week)}")
        binding.costWeekly
            .setText("${BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")}/${getString(
                R.string.week
            )}")

        // Each listener gets this fragment and a distinct number from 0 to 5, one number per
        // clickable view.
        binding.ivClose.setOnClickListener(SettingClickListener(this, 0))
        // The yearly plan starts selected, which also fills binding.textFirst3Day before any click listener
        // exists.
        selectPlan(binding.btnYearly)

        // Visibility of binding.text3DaysFreeTrial is set again here so it matches the loaded weekly details.
        if (BillingHolder.manager.productDetails.containsKey("com.package.iap.vip_subs.v2.week")) {
            binding.text3DaysFreeTrial.setText(getString(R.string.free_trial_3_days))
            binding.text3DaysFreeTrial.setVisibleState(true)
        } else {
            binding.text3DaysFreeTrial.setVisibleState(false)
        }

        binding.btnWeekly.setOnClickListener(SettingClickListener(this, 1))
        binding.btnYearly.setOnClickListener(SettingClickListener(this, 2))
        binding.buttonContinue.setOnClickListener(SettingClickListener(this, 3))

        binding.termsOfUse.setOnClickListener(SettingClickListener(this, 4))
        binding.privacyPolicy.setOnClickListener(SettingClickListener(this, 5))

        binding.buttonContinue.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_zoom
            )
        )
        // binding.scrlIap is revealed only after 500 ms.
        binding.scrlIap.postDelayed({
            binding.scrlIap.setVisibleState(true)
        }, 500)
        logEvent("scr_iap_original")
    }
}
