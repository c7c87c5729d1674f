/*
 * Inflates the insects home layout and resolves its eleven child views by ID into a binding,
 * failing fast if any of them is absent. inflate produces the view tree and hands it to bind. bind
 * looks up each view with ViewBindings.findChildViewById and constructs the binding only once all
 * of them are found. The instance then exposes those views as public final fields, and getRoot
 * returns the root, which bind casts to ConstraintLayout. Instances built directly with the
 * constructor skip those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for the fragment_insects layout, the insect home that InsectRecentFragment shows.
 */
public final class InsectsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat btnHistory;
    public final LinearLayoutCompat btnIdentify;
    public final LinearLayoutCompat btnLibrary;
    public final AppCompatImageView ivSearch;
    public final RecyclerView rvRecent;
    public final AppCompatTextView tvSeeAll;
    public final View background;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView tapHint;

    public InsectsBinding(ConstraintLayout rootView, LinearLayoutCompat btnHistory, LinearLayoutCompat btnIdentify, LinearLayoutCompat btnLibrary, AppCompatImageView ivSearch, RecyclerView rvRecent, AppCompatTextView tvSeeAll, View background, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView tapHint) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.btnIdentify = btnIdentify;
        this.btnLibrary = btnLibrary;
        this.ivSearch = ivSearch;
        this.rvRecent = rvRecent;
        this.tvSeeAll = tvSeeAll;
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.tapHint = tapHint;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * view by hand when attachToParent is true. In that case parent must be non-null, or addView
     * throws a NullPointerException. The new tree is passed to bind, so a missing view fails here
     * rather than later.
     */
    public static InsectsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build LayoutParams that match the
        // parent's type without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_insects, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws, the view has already been
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static InsectsBinding bind(View root) {
        // id is reused for each lookup so the exception can turn the failing ID into its resource
        // name. For example, if only btn_identify is absent, btn_history passes and the message
        // names btn_identify.
        int id = R.id.btn_history;
        LinearLayoutCompat btnHistoryView = ViewBindings.findChildViewById(root, id);
        if (btnHistoryView == null) {
            // getResourceName returns the package-qualified name of the ID, of the form
            // package:id/btn_history, so the crash message names the view rather than a raw
            // integer.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.btn_identify;
        LinearLayoutCompat btnIdentifyView = ViewBindings.findChildViewById(root, id);
        if (btnIdentifyView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.btn_library;
        LinearLayoutCompat btnLibraryView = ViewBindings.findChildViewById(root, id);
        if (btnLibraryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_search;
        AppCompatImageView ivSearchView = ViewBindings.findChildViewById(root, id);
        if (ivSearchView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.rv_recent;
        RecyclerView rvRecentView = ViewBindings.findChildViewById(root, id);
        if (rvRecentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_see_all;
        AppCompatTextView tvSeeAllView = ViewBindings.findChildViewById(root, id);
        if (tvSeeAllView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // This lookup accepts a View of any subclass. The other lookups assign the generic result
        // to a specific type, so a view of the wrong type under those IDs fails with a
        // ClassCastException rather than this message.
        id = R.id.background;
        View backgroundView = ViewBindings.findChildViewById(root, id);
        if (backgroundView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.icon;
        AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.title;
        AppCompatTextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.subtitle;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tap_hint;
        AppCompatTextView tapHintView = ViewBindings.findChildViewById(root, id);
        if (tapHintView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root itself is cast to ConstraintLayout, so a layout whose top element has another
        // type throws a ClassCastException here, after all the child lookups have passed.
        return new InsectsBinding((ConstraintLayout) root, btnHistoryView, btnIdentifyView, btnLibraryView, ivSearchView, rvRecentView, tvSeeAllView, backgroundView, iconView, titleView, subtitleView, tapHintView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
