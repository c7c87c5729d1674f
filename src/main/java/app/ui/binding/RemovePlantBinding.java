/*
 * Holds the views of a dialog layout in final fields that the constructor sets once; getRoot
 * returns the LinearLayout at its top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the dialog_remove_plant layout, built by RemovePlantInflater.
 */
public final class RemovePlantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView imageView;
    /**
     * A nested binding, not a single view; its own fields reach the ad's child views.
     */
    public final NativeAdBinding2 nativeAd;
    /**
     * A ShimmerFrameLayout from the Facebook shimmer library, which can run a shimmer animation
     * over its children.
     */
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView descView;
    public final AppCompatTextView tvGrand;
    public final AppCompatTextView titleView;

    /**
     * Stores the given views without checking any of them, so the caller must pass views already
     * found in the layout.
     */
    public RemovePlantBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatImageView imageView, NativeAdBinding2 nativeAd, ShimmerFrameLayout nativeContainer, AppCompatTextView descView, AppCompatTextView tvGrand, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.imageView = imageView;
        this.nativeAd = nativeAd;
        this.nativeContainer = nativeContainer;
        this.descView = descView;
        this.tvGrand = tvGrand;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
