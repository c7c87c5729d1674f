/*
 * Holds a ViewPager2, a DotsIndicator and a label text view under a ConstraintLayout root as one
 * view binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.alroren.plantidentification.views.indicator.DotsIndicator;

public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Every argument has a distinct type, so a reordered call fails to compile instead of binding
     * the wrong view. The order is root, label, indicator, pager.
     */
    public ViewPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.label = appCompatTextView;
        this.indicator = dotsIndicator;
        this.pager = viewPager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, not the pager, so code that needs the pager reads the
        // pager field.
        return this.root;
    }
}
