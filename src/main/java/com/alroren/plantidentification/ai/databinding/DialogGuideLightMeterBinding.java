/*
 * Holds the two views of a guide dialog, a close icon and a text view, in final fields, and
 * returns its LinearLayout root from getRoot.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_guide_light_meter layout, built by LightMeterBindingFactory.
 */
public final class DialogGuideLightMeterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvWiki;

    /**
     * Stores the given views without any null checks.
     */
    public DialogGuideLightMeterBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvWiki) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvWiki = tvWiki;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
