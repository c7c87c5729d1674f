/*
 * Keeps the close image, grand text and title text of the dialog_rate layout together with its
 * LinearLayout root. The constructor stores each once, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_rate layout, built by RateBindingInflater.
 */
public final class DialogRateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvGrand;
    public final AppCompatTextView tvTitle;

    /**
     * Argument order matters: tvGrand and tvTitle have the same type, so passing them swapped
     * still compiles.
     */
    public DialogRateBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvGrand, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGrand = tvGrand;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
