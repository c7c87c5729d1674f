/*
 * Stores the views of the monthly plan screen as public final fields set once in the constructor.
 * Nine child views and the root arrive as arguments and are kept unchanged, and getRoot returns
 * that root as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_iap_month layout, built by IapMonthBindingInflater.
 */
public final class IapMonthBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * autoRenewal and buttonContinue are both AppCompatTextView, so clicks on them are handled as
     * on any text view.
     */
    public final AppCompatTextView autoRenewal;
    public final AppCompatTextView buttonContinue;
    public final AppCompatImageView ivClose;
    /**
     * The four description lines are separate fields, tvDesc1 to tvDesc4, so adding a fifth needs
     * a new field and a new constructor parameter.
     */
    public final AppCompatTextView tvDesc1;
    public final AppCompatTextView tvDesc2;
    public final AppCompatTextView tvDesc3;
    public final AppCompatTextView tvDesc4;
    public final AppCompatTextView tvExplain;
    public final AppCompatTextView tvTitle;

    public IapMonthBinding(ConstraintLayout rootView, AppCompatTextView autoRenewal, AppCompatTextView buttonContinue, AppCompatImageView ivClose, AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, AppCompatTextView tvDesc3, AppCompatTextView tvDesc4, AppCompatTextView tvExplain, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.autoRenewal = autoRenewal;
        this.buttonContinue = buttonContinue;
        this.ivClose = ivClose;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvExplain = tvExplain;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
