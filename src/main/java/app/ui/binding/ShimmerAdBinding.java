/*
 * Keeps a ConstraintLayout root together with an icon, a NativeAdView, a shimmer container, two
 * text views and a plain placeholder View, all passed ready-made. getRoot returns the
 * ConstraintLayout so it can be attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ShimmerAdBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView bodyView;
    public final AppCompatTextView textIntro;
    /**
     * Typed as a plain View, so any view class may be passed for it.
     */
    public final View placeholderView;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * Held separately from rootView, so getRoot does not return the ad view.
     */
    public final NativeAdView nativeAdView;

    /**
     * Argument order differs from field order. The first text view becomes textIntro, the
     * second bodyView, and the final View becomes placeholderView.
     */
    public ShimmerAdBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, NativeAdView nativeAdView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.nativeAdView = nativeAdView;
        this.shimmerContainer = shimmerFrameLayout;
        this.textIntro = appCompatTextView;
        this.bodyView = appCompatTextView2;
        this.placeholderView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
