/*
 * Keeps the views of the discount offer screen (claim button, close icon, divider and price texts)
 * as public final fields filled once by the constructor. getRoot returns the ConstraintLayout root
 * typed as itself. No lookup or null check happens here, so callers must pass real views.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_iap_yearv2_discount layout, built by IapYearDiscountBindingInflater.
 */
public final class IapDiscountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnClaim is an AppCompatTextView rather than a Button, so click handling is attached to a
     * text view.
     */
    public final AppCompatTextView btnClaim;
    public final AppCompatImageView ivClose;
    /**
     * line is a plain View, not a TextView, so only View methods such as visibility or background
     * apply to it.
     */
    public final View line;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvLifetime;
    public final AppCompatTextView tvOneTimePayment;
    public final AppCompatTextView tvOneTimeText;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvYourExclusive;

    public IapDiscountBinding(ConstraintLayout rootView, AppCompatTextView btnClaim, AppCompatImageView ivClose, View line, AppCompatTextView tvDiscount, AppCompatTextView tvLifetime, AppCompatTextView tvOneTimePayment, AppCompatTextView tvOneTimeText, AppCompatTextView tvTotal, AppCompatTextView tvYourExclusive) {
        this.rootView = rootView;
        this.btnClaim = btnClaim;
        this.ivClose = ivClose;
        this.line = line;
        this.tvDiscount = tvDiscount;
        this.tvLifetime = tvLifetime;
        this.tvOneTimePayment = tvOneTimePayment;
        this.tvOneTimeText = tvOneTimeText;
        this.tvTotal = tvTotal;
        this.tvYourExclusive = tvYourExclusive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
