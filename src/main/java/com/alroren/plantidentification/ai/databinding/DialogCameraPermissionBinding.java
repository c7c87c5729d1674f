/*
 * Holds the views of a permission dialog layout: two icons and three text views, each stored once
 * in a final field by the constructor. getRoot returns the LinearLayout at the top.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_camera_permission layout, built by CameraPermissionBindingInflater.
 */
public final class DialogCameraPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Stores the given views as they are, with no null checks, so the caller must supply views
     * already found in the layout.
     */
    public DialogCameraPermissionBinding(LinearLayout rootView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
