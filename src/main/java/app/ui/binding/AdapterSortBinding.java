/*
 * Holds the views of one language row: a flag image, a second image view, two text views and an
 * int variant. The constructor stores each value as given; this class has no inflate step, so
 * whoever builds it must find the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the adapter_sort layout, built by LanguageSortAdapter.
 */
public final class AdapterSortBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView imgFlag;
    public final AppCompatImageView rbLanguage;
    public final AppCompatTextView tvDefault;
    public final AppCompatTextView tvLanguage;
    public final int variant;

    public AdapterSortBinding(LinearLayout rootView, AppCompatImageView imgFlag, AppCompatImageView rbLanguage, AppCompatTextView tvDefault, AppCompatTextView tvLanguage, int variant) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.rbLanguage = rbLanguage;
        this.tvDefault = tvDefault;
        this.tvLanguage = tvLanguage;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
