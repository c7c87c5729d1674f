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
    public final AppCompatImageView buttonDone;
    public final AppCompatImageView clearSearch;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivBack;
    public final PlantItemBinding nativeAdView;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView noLanguage;
    public final RecyclerView recyclerView;

    public FragmentLanguageBinding(ConstraintLayout rootView, AppCompatImageView buttonDone, AppCompatImageView clearSearch, AppCompatEditText etSearch, AppCompatImageView ivBack, PlantItemBinding nativeAdView, ShimmerFrameLayout nativeContainer, AppCompatTextView noLanguage, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.clearSearch = clearSearch;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.noLanguage = noLanguage;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
