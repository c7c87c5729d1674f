/*
 * Inflates the premium purchase screen and resolves its required child views into a
 * PremiumBinding, throwing a NullPointerException that names the first missing ID. The single
 * invoke method inflates without attaching, optionally adds the root to the parent, then checks
 * each view in turn with an early throw, so later lookups run only after earlier ones succeed. A
 * few views are checked for presence only and are not passed to the binding. The object keeps no
 * state and can also be used as a plain three-argument function value.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import app.ui.binding.PremiumBinding

object PremiumBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PremiumBinding> {
    /**
     * Each call inflates a new view tree; with attachToParent true and a null parent, the parent!!
     * step below throws before any lookup runs.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PremiumBinding {
        // Inflating with the parent but without attaching lets layout params come from the parent
        // when one is given, while attaching is done separately below.
        val root: View = inflater.inflate(R.layout.fragment_premium, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Because each null check ends in a throw, Kotlin smart-casts the local to a non-null type
        // afterwards, which is what lets these nullable locals be passed as non-null values in the
        // constructor call at the end.
        val autoRenewalText: AppCompatTextView? = root.findViewById(R.id.autoRenewal)
        if (autoRenewalText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.autoRenewal)}")
        }

        // Presence-only check: bottomContainer, like lav_prem, ll_desc and yearlyPerWeekly below,
        // is required by this method but has no field in the binding.
        if (root.findViewById<LinearLayout>(R.id.bottomContainer) == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.bottomContainer)}")
        }

        // The weekly and yearly buttons share the LinearLayoutCompat type and sit next to each
        // other in the constructor call, so only their positions there keep them from being
        // swapped.
        val weeklyButton: LinearLayoutCompat? = root.findViewById(R.id.btn_weekly)
        if (weeklyButton == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.btn_weekly)}")
        }

        val yearlyButton: LinearLayoutCompat? = root.findViewById(R.id.btn_yearly)
        if (yearlyButton == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.btn_yearly)}")
        }

        val continueButton: AppCompatTextView? = root.findViewById(R.id.buttonContinue)
        if (continueButton == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.buttonContinue)}")
        }

        val weeklyCostText: AppCompatTextView? = root.findViewById(R.id.costWeekly)
        if (weeklyCostText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.costWeekly)}")
        }

        val yearlyCostText: AppCompatTextView? = root.findViewById(R.id.costYearly)
        if (yearlyCostText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.costYearly)}")
        }

        val closeIcon: AppCompatImageView? = root.findViewById(R.id.iv_close)
        if (closeIcon == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.iv_close)}")
        }

        // Only existence is checked, so a view of another type under this ID is not caught here
        // unless the typed lookup itself fails the cast.
        if (root.findViewById<LottieAnimationView>(R.id.lav_prem) == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.lav_prem)}")
        }

        if (root.findViewById<LinearLayoutCompat>(R.id.ll_desc) == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ll_desc)}")
        }

        val privacyPolicyText: AppCompatTextView? = root.findViewById(R.id.privacyPolicy)
        if (privacyPolicyText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.privacyPolicy)}")
        }

        val iapScrollView: NestedScrollView? = root.findViewById(R.id.scrlIap)
        if (iapScrollView == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.scrlIap)}")
        }

        val termsOfUseText: AppCompatTextView? = root.findViewById(R.id.termsOfUse)
        if (termsOfUseText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.termsOfUse)}")
        }

        // Most views from here on are AppCompatTextView, so a wrong ID on any of these locals
        // compiles and shows up only as text appearing in the wrong place.
        val freeTrialText: AppCompatTextView? = root.findViewById(R.id.text3DaysFreeTrial)
        if (freeTrialText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.text3DaysFreeTrial)}")
        }

        val firstDaysText: AppCompatTextView? = root.findViewById(R.id.textFirst3Day)
        if (firstDaysText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.textFirst3Day)}")
        }

        val descText1: AppCompatTextView? = root.findViewById(R.id.tv_desc_1)
        if (descText1 == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_desc_1)}")
        }

        val descText2: AppCompatTextView? = root.findViewById(R.id.tv_desc_2)
        if (descText2 == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_desc_2)}")
        }

        val descText3: AppCompatTextView? = root.findViewById(R.id.tv_desc_3)
        if (descText3 == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_desc_3)}")
        }

        val descTitleText: AppCompatTextView? = root.findViewById(R.id.tv_desc_title)
        if (descTitleText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_desc_title)}")
        }

        val saveText: AppCompatTextView? = root.findViewById(R.id.tvSave)
        if (saveText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tvSave)}")
        }

        val titleText: AppCompatTextView? = root.findViewById(R.id.tv_title)
        if (titleText == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_title)}")
        }

        // The final lookup reverses the pattern: presence returns the binding and absence falls to
        // the else branch's throw; the view itself is never stored.
        if (root.findViewById<AppCompatTextView>(R.id.yearlyPerWeekly) != null) {
            // The root cast throws ClassCastException if the layout's top-level view is not a
            // ConstraintLayout; arguments go by position, and most share one type, so reordering
            // them compiles but binds the wrong views.
            return PremiumBinding(
                root as ConstraintLayout,
                autoRenewalText,
                weeklyButton,
                yearlyButton,
                continueButton,
                weeklyCostText,
                yearlyCostText,
                closeIcon,
                privacyPolicyText,
                iapScrollView,
                termsOfUseText,
                freeTrialText,
                firstDaysText,
                descText1,
                descText2,
                descText3,
                descTitleText,
                saveText,
                titleText
            )
        }else{
            // Uses the resources property instead of getResources(); both read the same Resources
            // object, so the message has the same form as every other miss above.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.yearlyPerWeekly))
        }
    }
}
