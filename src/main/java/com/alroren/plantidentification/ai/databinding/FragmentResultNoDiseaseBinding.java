/*
 * Holds the views of a result screen as public final references that the constructor sets once,
 * and getRoot returns the root ConstraintLayout. Nothing here inflates or looks views up, so the
 * caller must supply every reference.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.TitleBarBinding;

/**
 * Binding for the fragment_result_no_disease layout, built by NoDiseaseBindingInflater.
 */
public final class FragmentResultNoDiseaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerAds;
    /**
     * A nested binding rather than a view, so the title bar's own views are reached through its
     * fields.
     */
    public final TitleBarBinding content;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public FragmentResultNoDiseaseBinding(ConstraintLayout rootView, FrameLayout bannerAds, TitleBarBinding content, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
