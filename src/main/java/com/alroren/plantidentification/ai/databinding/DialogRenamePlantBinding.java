/*
 * Holds the views of a rename dialog, which include an edit field, a clear icon and cancel and
 * done texts, in final fields set once by the constructor. getRoot returns the LinearLayout at the
 * top.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the dialog_rename_plant layout, built by RenamePlantBindingInflater.
 */
public final class DialogRenamePlantBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The AppCompatEditText that takes the text; textInputLayout is held as a separate field next
     * to it.
     */
    public final AppCompatEditText etName;
    public final AppCompatImageView ivClear;
    /**
     * A Material TextInputLayout.
     */
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDone;
    public final AppCompatTextView tvTitle;

    /**
     * Stores the given views without checking them, so the caller must pass views already found in
     * the layout.
     */
    public DialogRenamePlantBinding(LinearLayout rootView, AppCompatEditText etName, AppCompatImageView ivClear, TextInputLayout textInputLayout, AppCompatTextView tvCancel, AppCompatTextView tvDone, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivClear = ivClear;
        this.textInputLayout = textInputLayout;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
