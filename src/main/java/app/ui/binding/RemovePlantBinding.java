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
    public final AppCompatImageView ivTitle;
    public final NativeAdBinding2 nativeAd;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvGrand;
    public final AppCompatTextView tvTitle;

    public RemovePlantBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatImageView ivTitle, NativeAdBinding2 nativeAd, ShimmerFrameLayout nativeContainer, AppCompatTextView tvDesc, AppCompatTextView tvGrand, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.nativeAd = nativeAd;
        this.nativeContainer = nativeContainer;
        this.tvDesc = tvDesc;
        this.tvGrand = tvGrand;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
