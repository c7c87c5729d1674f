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
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTitle;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvGrand;
    public final AppCompatTextView tvTitle;

    public DialogCameraPermissionBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatImageView ivTitle, AppCompatTextView tvDesc, AppCompatTextView tvGrand, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.tvDesc = tvDesc;
        this.tvGrand = tvGrand;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
