/*
 * Fills a parent view group with a layout whose children are inflated straight into it, then binds
 * the progress bar and title text found there. The parent itself serves as the root that getRoot
 * returns.
 */
package com.alroren.plantidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.plantidentifier.R;

/**
 * Binding for the quickie_overlay_view merge layout, which CameraOverlayView inflates into itself.
 */
public final class QuickieOverlayViewBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final ProgressBar progressView;
    public final TextView titleTextView;

    public QuickieOverlayViewBinding(ViewGroup rootView, ProgressBar progressView, TextView titleTextView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.titleTextView = titleTextView;
    }

    /** Inflates the merge layout into parent, which becomes the root. */
    public static QuickieOverlayViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent as root attaches the inflated children to it, which a merge layout
        // requires, so parent must be non-null.
        inflater.inflate(R.layout.quickie_overlay_view, parent);
        int id = R.id.progress_view;
        ProgressBar progressView = ViewBindings.findChildViewById(parent, id);
        if (progressView != null) {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(parent, id);
            if (titleTextView != null) {
                return new QuickieOverlayViewBinding(parent, progressView, titleTextView);
            }
        }
        // id holds whichever lookup failed: without progress_view, it still names progress_view;
        // with only title_text_view absent, it was reassigned first, so that id is named.
        throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
