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
    public final TitleBarBinding llBtn;
    public final AppCompatTextView tvRetake;
    public final AppCompatTextView tvStartChat;

    public FragmentResultNoDiseaseBinding(ConstraintLayout rootView, FrameLayout bannerAds, TitleBarBinding llBtn, AppCompatTextView tvRetake, AppCompatTextView tvStartChat) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.llBtn = llBtn;
        this.tvRetake = tvRetake;
        this.tvStartChat = tvStartChat;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
