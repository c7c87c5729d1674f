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

open class SubscriptionFragment : BackInterceptFragment<PremiumBinding>(PremiumBinding::inflate) {

    /**
     * Only binding.c and binding.d are handled; selecting one deselects the other, and any other
     * view changes nothing.
     */
    fun selectPlan(view: View) {
        if (view == binding.c) {
            binding.c.isSelected = true
            binding.d.isSelected = false
            binding.m.visibility = View.VISIBLE
            // The trial button and text appear only once weekly product details are loaded. The
            // "111" token becomes the weekly price, or "$5.99" if none is known.
            if (BillingHolder.manager.productDetails.containsKey("com.package.iap.vip_subs.v2.week")) {
                setVisibleState(binding.l, true)
                binding.e.setText(getString(R.string.start_free_trial))
                binding.m.setText(StringUtils.replaceToken(getString(R.string.trial_des_week_2),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")))
            } else {
                setVisibleState(binding.l, false)
                binding.e.setText(getString(R.string.continue_crop))
                binding.m.setText(StringUtils.replaceToken(getString(R.string.sub_auto_renew_week),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")))
            }
        } else if (view == binding.d) {
            binding.d.isSelected = true
            binding.c.isSelected = false
            binding.m.visibility = View.VISIBLE
            binding.e.setText(getString(R.string.continue_crop))
            binding.m.setText(StringUtils.replaceToken(getString(R.string.sub_auto_renew_year),"111", BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2_yearly", "$31.99")))
        }
    }

    final override fun initView() {
        BillingHolder.manager.addListener(this)
        binding.k.setText(getString(R.string.term_of_use).underlineText())
        binding.i.setText(getString(R.string.privacy_policy).underlineText())
        binding.m.isSelected = true
        binding.b.isSelected = true
        binding.n.enableMarquee()
        binding.o.enableMarquee()
        binding.p.enableMarquee()
        binding.s.enableMarquee()
        binding.q.enableMarquee()

        binding.r.setText(getString(R.string.saving))
        // The cached amount is used first; if it is absent, the manager is queried.
        val yearlyPrice = BillingHolder.manager.priceAmounts["com.package.iap.vip_subs.v2_yearly"]
            ?: BillingHolder.manager.getPriceAmount("com.package.iap.vip_subs.v2_yearly")
        var weeklyPrice = "$0.69"
        // Zero counts as unknown, so the "$0.69" default stays.
        if (yearlyPrice != 0L) {
            // Long division truncates, so 3,199 divided by 52 gives 61.
            weeklyPrice = BillingManager.formatPrice(
                BillingHolder.manager.currencySymbol,
                yearlyPrice / 52,
                "$0.69"
            )
        }
        binding.g.setText("$weeklyPrice/${getString(R.string.week)}")
        binding.f
            .setText("${BillingHolder.manager.getPrice("com.package.iap.vip_subs.v2.week_weekly", "$5.99")}/${getString(
                R.string.week
            )}")

        binding.h.setOnClickListener(SettingClickListener(this, 0))
        // The yearly plan starts selected, which also fills binding.m before any click listener
        // exists.
        selectPlan(binding.d)

        // Visibility of binding.l is set again here so it matches the loaded weekly details.
        if (BillingHolder.manager.productDetails.containsKey("com.package.iap.vip_subs.v2.week")) {
            binding.l.setText(getString(R.string.free_trial_3_days))
            setVisibleState(binding.l, true)
        } else {
            setVisibleState(binding.l, false)
        }

        // The second argument tells SettingClickListener which action a tap runs.
        binding.c.setOnClickListener(SettingClickListener(this, 1))
        binding.d.setOnClickListener(SettingClickListener(this, 2))
        binding.e.setOnClickListener(SettingClickListener(this, 3))

        binding.k.setOnClickListener(SettingClickListener(this, 4))
        binding.i.setOnClickListener(SettingClickListener(this, 5))

        binding.e.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_zoom
            )
        )
        // binding.j is revealed only after 500 ms.
        binding.j.postDelayed({
            setVisibleState(binding.j, true)
        }, 500)
        logEvent("scr_iap_original")
    }
}
