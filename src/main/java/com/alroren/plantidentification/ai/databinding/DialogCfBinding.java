/*
 * Holds the views of a confirm dialog layout, including a nested native ad binding and a shimmer
 * container, in final fields set once by the constructor. getRoot returns the LinearLayoutCompat
 * at the top.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.NativeAdBinding2;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the dialog_cf layout, built by ConfirmBindingInflater.
 */
public final class DialogCfBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView ivTitle;
    /**
     * A nested binding of type NativeAdBinding2, not a single view; its own fields reach the ad's
     * child views.
     */
    public final NativeAdBinding2 nativeAdView;
    /**
     * A ShimmerFrameLayout, which can run a shimmer animation over its children.
     */
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvDone;
    public final AppCompatTextView tvTitle;

    /**
     * Stores the given views without checking them, so the caller must pass views already found in
     * the layout.
     */
    public DialogCfBinding(LinearLayoutCompat rootView, AppCompatImageView ivTitle, NativeAdBinding2 nativeAdView, ShimmerFrameLayout nativeContainer, AppCompatTextView tvCancel, AppCompatTextView tvDesc, AppCompatTextView tvDone, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
