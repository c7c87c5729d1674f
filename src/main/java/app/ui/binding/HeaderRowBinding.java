/*
 * Bundles a header row's root view, its inner LinearLayout and its title text view. Unlike most
 * bindings here, the root is typed as a plain View, so any view class can serve as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class HeaderRowBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final View rootView;
    public final AppCompatTextView titleView;

    public HeaderRowBinding(View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.contentLayout = linearLayout;
        this.titleView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
