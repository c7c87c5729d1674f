/*
 * Holds the two views of an info dialog, a close icon and a text view, in final fields, and
 * returns its ConstraintLayout root from getRoot.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_info layout, built by InfoBindingFactory.
 */
public final class DialogInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvAppVer;

    /**
     * Stores the given views without any null checks.
     */
    public DialogInfoBinding(ConstraintLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvAppVer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAppVer = tvAppVer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
