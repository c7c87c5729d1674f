/*
 * Holds the views of a result screen in public final fields that the constructor sets once: a
 * banner container, a tip image, a title bar and five text views. getRoot returns the root
 * ConstraintLayout, and since no lookup happens here, whoever builds it passes every view.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.TitleBarBinding;

/**
 * Binding for the fragment_result_not_a_plant layout, built by NotAPlantBindingInflater.
 */
public final class FragmentResultNotAPlantBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerAds;
    public final AppCompatImageView ivTips;
    /**
     * A nested binding for an included title bar, so its views are reached through its own fields.
     */
    public final TitleBarBinding title;
    public final AppCompatTextView askBotanist;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvRetake;
    public final AppCompatTextView tvSearch;
    public final AppCompatTextView tvTips;

    /**
     * Arguments are assigned by position, so callers must keep this order, and because five share
     * the type AppCompatTextView, a swap still compiles.
     */
    public FragmentResultNotAPlantBinding(ConstraintLayout rootView, FrameLayout bannerAds, AppCompatImageView ivTips, TitleBarBinding title, AppCompatTextView askBotanist, AppCompatTextView tvDesc, AppCompatTextView tvRetake, AppCompatTextView tvSearch, AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.ivTips = ivTips;
        this.title = title;
        this.askBotanist = askBotanist;
        this.tvDesc = tvDesc;
        this.tvRetake = tvRetake;
        this.tvSearch = tvSearch;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
