/*
 * Holds direct references to the views of one screen layout, so a fragment can reach each view
 * without looking it up again. The constructor stores every view once in a final field. The static
 * inflate method builds nothing itself: it passes the inflating and binding to
 * PremiumBindingInflater's INSTANCE and returns that result unchanged. getRoot returns the
 * ConstraintLayout at the top of the layout, which a fragment hands back as its content view.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_premium layout, built by PremiumBindingInflater.
 */
public final class PremiumBinding implements ViewBinding {
    /**
     * The layout's top view, and the value getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView autoRenewal;
    /**
     * btnWeekly and btnYearly are LinearLayoutCompat rows, not button widgets, so a click listener
     * set on one covers the whole row.
     */
    public final LinearLayoutCompat btnWeekly;
    public final LinearLayoutCompat btnYearly;
    public final AppCompatTextView buttonContinue;
    public final AppCompatTextView costWeekly;
    public final AppCompatTextView costYearly;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView privacyPolicy;
    /**
     * A NestedScrollView, so it can take part in nested scrolling with a scrolling parent.
     */
    public final NestedScrollView scrlIap;
    public final AppCompatTextView termsOfUse;
    public final AppCompatTextView text3DaysFreeTrial;
    public final AppCompatTextView textFirst3Day;
    public final AppCompatTextView tvDesc1;
    public final AppCompatTextView tvDesc2;
    public final AppCompatTextView tvDesc3;
    public final AppCompatTextView tvDescTitle;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;

    /**
     * Only stores what it is given and checks no argument for null, so the caller must pass views
     * already found in the inflated layout.
     */
    public PremiumBinding(ConstraintLayout rootView, AppCompatTextView autoRenewal, LinearLayoutCompat btnWeekly, LinearLayoutCompat btnYearly, AppCompatTextView buttonContinue, AppCompatTextView costWeekly, AppCompatTextView costYearly, AppCompatImageView ivClose, AppCompatTextView privacyPolicy, NestedScrollView scrlIap, AppCompatTextView termsOfUse, AppCompatTextView text3DaysFreeTrial, AppCompatTextView textFirst3Day, AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, AppCompatTextView tvDesc3, AppCompatTextView tvDescTitle, AppCompatTextView tvSave, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.autoRenewal = autoRenewal;
        this.btnWeekly = btnWeekly;
        this.btnYearly = btnYearly;
        this.buttonContinue = buttonContinue;
        this.costWeekly = costWeekly;
        this.costYearly = costYearly;
        this.ivClose = ivClose;
        this.privacyPolicy = privacyPolicy;
        this.scrlIap = scrlIap;
        this.termsOfUse = termsOfUse;
        this.text3DaysFreeTrial = text3DaysFreeTrial;
        this.textFirst3Day = textFirst3Day;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDescTitle = tvDescTitle;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** What the fragment passes as its binding factory; the layout is inflated and bound by PremiumBindingInflater. */
    public static PremiumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Any exception the inflater throws, for example for a view it cannot find, passes
        // straight through to the caller.
        return app.chat.PremiumBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
