/*
 * Holds the splash screen's views, plus an int variant, as final fields set once by the
 * constructor. The constructor looks nothing up and checks nothing, and getRoot returns the
 * ConstraintLayout root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the fragment_splash layout, built by SplashBindingInflater.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView appIcon;
    public final GifImageView ivLeaf;
    public final LinearLayoutCompat llText;
    /**
     * A plain number kept as passed, not a view; no lookup or check touches it.
     */
    public final int variant;

    public FragmentSplashBinding(ConstraintLayout rootView, AppCompatImageView appIcon, GifImageView ivLeaf, LinearLayoutCompat llText, int variant) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.ivLeaf = ivLeaf;
        this.llText = llText;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
