/*
 * Binds one row: inflate builds it from the remind_type_row layout, and bind finds a container, an
 * icon and a name under the row root, throwing on the first one absent. It then wraps them with
 * the root cast to LinearLayoutCompat, which getRoot returns.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for one reminder type row in RemindTypeAdapter.
 */
public final class RemindTypeRowBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * A separate inner LinearLayoutCompat found by id, distinct from rootView.
     */
    public final LinearLayoutCompat container;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvName;

    public RemindTypeRowBinding(LinearLayoutCompat rootView, LinearLayoutCompat container, AppCompatImageView ivIcon, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * Never attaches: parent only supplies layout params for the inflated root, and adding the row
     * to a parent is left to the caller.
     */
    public static RemindTypeRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.remind_type_row, parent, false));
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static RemindTypeRowBinding bind(View root) {
        // Lookups run container, icon, name; with both container and tv_name absent, the message
        // names container, because the first failure stops the rest.
        int id = R.id.container;
        LinearLayoutCompat containerView = ViewBindings.findChildViewById(root, id);
        if (containerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_icon;
        AppCompatImageView ivIconView = ViewBindings.findChildViewById(root, id);
        if (ivIconView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_name;
        AppCompatTextView tvNameView = ViewBindings.findChildViewById(root, id);
        if (tvNameView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root is cast, not searched, so a layout whose top element is not a
        // LinearLayoutCompat throws ClassCastException here.
        return new RemindTypeRowBinding((LinearLayoutCompat) root, containerView, ivIconView, tvNameView);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
