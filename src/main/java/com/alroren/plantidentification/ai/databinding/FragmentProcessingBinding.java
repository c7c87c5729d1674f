/*
 * Binds a layout with two image views under a ConstraintLayout root. inflate builds the view tree,
 * attaches it to the parent if asked and then calls bind. bind finds each required view by ID and
 * fails fast, naming the first view it cannot find. The views it finds become final fields, and
 * getRoot returns the root.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for the fragment_processing layout: the photo being identified and a close button.
 */
public final class FragmentProcessingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivImg;
    public final AppCompatImageView closeButton;

    public FragmentProcessingBinding(ConstraintLayout rootView, AppCompatImageView ivImg, AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.closeButton = closeButton;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static FragmentProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root view is returned; when asked, it is
        // attached to the parent by hand next.
        View root = inflater.inflate(R.layout.fragment_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentProcessingBinding bind(View root) {
        // One id variable is reused for each lookup, so when a view is missing the message names
        // the ID that was just looked up.
        int id = R.id.iv_img;
        // findChildViewById searches the views under root, not root itself.
        AppCompatImageView ivImgView = ViewBindings.findChildViewById(root, id);
        if (ivImgView == null) {
            // The message holds the full resource name, in the form package:id/iv_img, rather than
            // the raw integer ID.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.close_button;
        AppCompatImageView closeButtonView = ViewBindings.findChildViewById(root, id);
        if (closeButtonView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentProcessingBinding((ConstraintLayout) root, ivImgView, closeButtonView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
