/*
 * Keeps the language screen's views as final fields, filled once by the constructor. The class
 * finds no views itself and checks none for null, so the caller supplies them from
 * fragment_language. One field holds a PlantItemBinding rather than a view, and getRoot returns
 * the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.PlantItemBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_language layout, built by LanguageBindingInflater.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView clearButton;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView backButton;
    public final PlantItemBinding includedAd;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView titleView;
    public final RecyclerView resultsList;

    /**
     * References are kept as given, nulls included, so a wrong or missing one shows only when that
     * field is used.
     */
    public FragmentLanguageBinding(ConstraintLayout rootView, AppCompatImageView searchIcon, AppCompatImageView clearButton, AppCompatEditText searchInput, AppCompatImageView backButton, PlantItemBinding includedAd, ShimmerFrameLayout nativeContainer, AppCompatTextView titleView, RecyclerView resultsList) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.includedAd = includedAd;
        this.nativeContainer = nativeContainer;
        this.titleView = titleView;
        this.resultsList = resultsList;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
