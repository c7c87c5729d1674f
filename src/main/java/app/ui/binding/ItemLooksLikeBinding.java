/*
 * Inflates a list row layout and wraps its normal content views and its native ad views in one
 * binding. bind checks five child IDs in turn and throws a NullPointerException naming the first
 * one that is missing. Only after all are found does it build the binding, wrapping the ad view in
 * a NativeAdBinding. The result exposes the row root, both content containers, the thumbnail, the
 * name text and the ad wrapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for one row of the looks-alike list (LooksLikeAdapter) and of the record lists that reuse it.
 */
public final class ItemLooksLikeBinding implements ViewBinding {
    /**
     * This field is named root rather than rootView; getRoot returns it.
     */
    public final FrameLayout root;
    public final FrameLayout layoutNativeAd;
    public final ConstraintLayout layoutNormal;
    /**
     * mediaThumb is an ImageFilterView from the ConstraintLayout utils package, not an
     * AppCompatImageView.
     */
    public final ImageFilterView mediaThumb;
    public final AppCompatTextView tvName;
    public final NativeAdBinding nativeAdView;

    public ItemLooksLikeBinding(FrameLayout root, FrameLayout layoutNativeAd, ConstraintLayout layoutNormal, ImageFilterView mediaThumb, AppCompatTextView tvName, NativeAdBinding nativeAdView) {
        this.root = root;
        this.layoutNativeAd = layoutNativeAd;
        this.layoutNormal = layoutNormal;
        this.mediaThumb = mediaThumb;
        this.tvName = tvName;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Never attaches the row to parent. The parent only provides layout params, and attaching is
     * left to the caller.
     */
    public static ItemLooksLikeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.adapter_looks_like, parent, false));
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static ItemLooksLikeBinding bind(View root) {
        int id = R.id.layout_native_ad;
        FrameLayout layoutNativeAdView = ViewBindings.findChildViewById(root, id);
        if (layoutNativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.layout_normal;
        ConstraintLayout layoutNormalView = ViewBindings.findChildViewById(root, id);
        if (layoutNormalView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.media_thumb;
        ImageFilterView mediaThumbView = ViewBindings.findChildViewById(root, id);
        if (mediaThumbView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_name;
        AppCompatTextView tvNameView = ViewBindings.findChildViewById(root, id);
        if (tvNameView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.native_ad_view;
        // The result is assigned as NativeAdView, so a view of another type under this ID fails
        // with a ClassCastException rather than the missing-view message.
        NativeAdView nativeAdView = ViewBindings.findChildViewById(root, id);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root must be a FrameLayout or this cast throws. The single NativeAdView found above
        // is passed as both NativeAdBinding arguments.
        return new ItemLooksLikeBinding((FrameLayout) root, layoutNativeAdView, layoutNormalView, mediaThumbView, tvNameView,
                new NativeAdBinding(nativeAdView, nativeAdView));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
