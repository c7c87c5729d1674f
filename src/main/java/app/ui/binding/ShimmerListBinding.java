package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * nativeAd is a nested binding rather than a view. Its own root is separate, and getRoot
 * here returns the LinearLayoutCompat root.
 */
public final class ShimmerListBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final NativeAdBinding2 nativeAd;
    @NonNull
    public final ShimmerFrameLayout nativeContainer;
    @NonNull
    public final AppCompatTextView text;
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * The argument order is root, ivTitle, nested binding, nativeContainer, text. Each has a distinct type,
     * so a swapped call fails to compile instead of binding the wrong view.
     */
    public ShimmerListBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull NativeAdBinding2 nativeAdBinding2, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.root = linearLayoutCompat;
        this.ivTitle = appCompatImageView;
        this.nativeAd = nativeAdBinding2;
        this.nativeContainer = shimmerFrameLayout;
        this.text = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
