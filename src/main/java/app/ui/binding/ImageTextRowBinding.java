/*
 * Wraps a row laid out as a LinearLayout with an icon and a label. The caller passes the three
 * views already found, and getRoot returns the LinearLayout so it can be added to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final LinearLayout rootView;

    public ImageTextRowBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
