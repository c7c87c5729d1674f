/*
 * Holds the views of a layout whose root is a LinearLayout: a close icon, a nested ad binding, a
 * shimmer container and a text view. getRoot hands back that root so callers can attach it to a
 * parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdShimmerBinding implements ViewBinding {
    public final AppCompatImageView closeView;
    /**
     * This nested binding covers the embedded ad layout, and its own getRoot gives that sub-layout
     * rather than this root.
     */
    public final NativeAdBinding2 adBinding;
    public final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerContainer;
    public final AppCompatTextView grantView;

    public AdShimmerBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, NativeAdBinding2 nativeAdBinding2, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.closeView = appCompatImageView;
        this.adBinding = nativeAdBinding2;
        this.shimmerContainer = shimmerFrameLayout;
        this.grantView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
