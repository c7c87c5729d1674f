/*
 * Handles taps for several screens in one listener class, chosen by kind. Kind 0 sends a
 * quick-send option, but only after the chat's free-use limit check. Kinds 1 to 5 run the same
 * star-rating flow on five different info fragments. Any other kind makes a dots indicator jump
 * its pager to the tapped page. The position is the index of the tapped item. The target is cast
 * to the type the kind expects, so a mismatched target throws ClassCastException.
 */
package app.chat

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.debug.DebugLog
import app.dialog.DispatchRunnable
import app.indicator.IndicatorPager
import app.insect.TelvaBexFragment
import app.telvabex.PlantInfoFragment
import app.telvabex.TaxonomyFragment
import app.telvabex.TreatmentFragment
import app.mushroom.MushroomInfoFragment
import app.rate.RateHelper
import com.alroren.plantidentification.views.indicator.DotsIndicator

/**
 * The kind picks the branch and the target's type; the position is the tapped button's or dot's
 * zero-based index.
 */
internal class TabClickHandler(private val position: Int, private val kind: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as BotanistChatFragment
                // The quick-send position goes into a QuickSendListener, which the fragment runs
                // if the limit check allows it.
                f.checkFreeChatLimit(QuickSendListener(f, position))
            }

            1 -> {
                val f = target as PlantInfoFragment
                // commit() writes the rated flag synchronously, so it is stored before the
                // animation starts.
                f.requireContext().getSharedPreferences("PLANTIFY", 0).edit()
                    .putBoolean("KEY_RATE_APP", true).commit()
                DebugLog.log("setOnClickListener ", position, "www")
                // Selects the tapped star and every star before it. For example, position 2 marks
                // the first three stars.
                f.imageViews.take(position + 1).forEach {
                    it.isSelected = true
                }
                // Only position 3 or 4, the fourth or fifth star, counts as a good rating.
                if (position > 2) {
                    RateHelper.onGoodRating(f.requireContext())
                }
                // Fades the rating view out over one second, then hands the fragment to
                // DispatchRunnable with code 13. Each rating branch passes its own code.
                f.binding.viewInfoRate.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(DispatchRunnable(f, 13))
                    .start()
            }
            2 -> {
                val f = target as TaxonomyFragment
                f.requireContext().getSharedPreferences("PLANTIFY", 0).edit()
                    .putBoolean("KEY_RATE_APP", true).commit()
                DebugLog.log("setOnClickListener ", position, "www")
                f.imageViews.take(position + 1).forEach {
                    it.isSelected = true
                }
                if (position > 2) {
                    RateHelper.onGoodRating(f.requireContext())
                }
                f.binding.viewInfoRate.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(DispatchRunnable(f, 14))
                    .start()
            }

            3 -> {
                val f = target as TreatmentFragment
                f.requireContext().getSharedPreferences("PLANTIFY", 0).edit()
                    .putBoolean("KEY_RATE_APP", true).commit()
                DebugLog.log("setOnClickListener ", position, "www")
                f.imageViews.take(position + 1).forEach {
                    it.isSelected = true
                }
                if (position > 2) {
                    RateHelper.onGoodRating(f.requireContext())
                }
                f.binding.viewInfoRate.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(DispatchRunnable(f, 15))
                    .start()
            }

            4 -> {
                val f = target as TelvaBexFragment
                f.requireContext().getSharedPreferences("PLANTIFY", 0).edit()
                    .putBoolean("KEY_RATE_APP", true).commit()
                DebugLog.log("setOnClickListener ", position, "www")
                // categoryButtons is lazy, so its buttons are built on first use if nothing has
                // touched it yet.
                f.categoryButtons.value.take(position + 1).forEach {
                    it.isSelected = true
                }
                if (position > 2) {
                    RateHelper.onGoodRating(f.requireContext())
                }
                f.binding.infoRate.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(DispatchRunnable(f, 17))
                    .start()
            }

            5 -> {
                val f = target as MushroomInfoFragment
                f.requireContext().getSharedPreferences("PLANTIFY", 0).edit()
                    .putBoolean("KEY_RATE_APP", true).commit()
                DebugLog.log("setOnClickListener ", position, "www")
                f.infoIcons.value.take(position + 1).forEach {
                    it.isSelected = true
                }
                if (position > 2) {
                    RateHelper.onGoodRating(f.requireContext())
                }
                f.binding.viewInfoRate.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(DispatchRunnable(f, 20))
                    .start()
            }

            else -> {
                val dots = target as DotsIndicator
                // A missing pager counts as zero pages, so taps on dots that aren't clickable, or
                // that have no pager or a position past the end, do nothing.
                if (dots.dotsClickable && position < ((dots.pager as IndicatorPager?)?.count() ?: 0)) {
                    val pager = dots.pager!! as IndicatorPager
                    // type 0 wraps a ViewPager2, any other type a ViewPager
                    when (pager.type) {
                        // Both pager kinds scroll smoothly to the tapped page.
                        0 -> (pager.view as ViewPager2).setCurrentItem(position, true)
                        else -> (pager.view as ViewPager).setCurrentItem(position, true)
                    }
                }
            }
        }
    }
}
