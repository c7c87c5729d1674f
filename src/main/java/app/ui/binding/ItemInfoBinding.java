/*
 * Holds a LinearLayout row with two icons and three text views, all passed in ready-made, and
 * returns the row from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatImageView firstIcon;
    public final LinearLayout rootView;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Both icons come before the three texts in the argument list, which differs from the field
     * order. Arguments of the same type can be swapped without a compile error, so keep this order
     * when calling.
     */
    public ItemInfoBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = linearLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
