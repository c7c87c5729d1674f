/*
 * Holds a search screen's views under a ConstraintLayout root. These are back, clear and search
 * icons, an edit text for input, a result list, a title text, a shimmer container and a nested
 * PlantItemBinding for an included layout. The caller finds and passes every view, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final PlantItemBinding includedAd;
    public final RecyclerView resultsList;
    public final ConstraintLayout rootView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final AppCompatTextView titleView;

    /**
     * Two image views come first, in the order back then clear, and the search icon follows the
     * edit text. All three share a type, so swapping them at a call site compiles unnoticed. The
     * list is the last argument.
     */
    public SearchBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView3, PlantItemBinding plantItemBinding, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.searchInput = appCompatEditText;
        this.searchIcon = appCompatImageView3;
        this.includedAd = plantItemBinding;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.titleView = appCompatTextView;
        this.resultsList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
