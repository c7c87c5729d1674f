/*
 * Inflates fragment_history and builds its binding by looking up seven named children of the root,
 * stopping at the first one that is absent. inflate only produces the root view and optionally
 * attaches it, then passes it to bind. bind can also be called alone on a view inflated elsewhere
 * from the same layout. The binding keeps back, menu and search images, the history RecyclerView,
 * a title, an offer FrameLayout and an empty-state LinearLayout, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for the fragment_history layout, the insect and mushroom history lists.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivMenu;
    public final AppCompatImageView ivSearch;
    public final RecyclerView rvHistory;
    public final AppCompatTextView tvTitle;
    public final FrameLayout viewOffer;
    public final LinearLayout llViewEmptyRecent;

    public FragmentHistoryBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivMenu, AppCompatImageView ivSearch, RecyclerView rvHistory, AppCompatTextView tvTitle, FrameLayout viewOffer, LinearLayout llViewEmptyRecent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivSearch = ivSearch;
        this.rvHistory = rvHistory;
        this.tvTitle = tvTitle;
        this.viewOffer = viewOffer;
        this.llViewEmptyRecent = llViewEmptyRecent;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent here without attaching lets it supply the root's layout parameters;
        // attaching, if requested, is done separately below.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentHistoryBinding bind(View root) {
        // One id variable is reused for each lookup, so the message names the id that failed. For
        // example, if iv_search is absent, iv_back and iv_menu have already been found, but the
        // exception names iv_search and no binding is built.
        int id = R.id.iv_back;
        AppCompatImageView ivBackView = ViewBindings.findChildViewById(root, id);
        if (ivBackView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_menu;
        AppCompatImageView ivMenuView = ViewBindings.findChildViewById(root, id);
        if (ivMenuView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_search;
        AppCompatImageView ivSearchView = ViewBindings.findChildViewById(root, id);
        if (ivSearchView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.rv_history;
        RecyclerView rvHistoryView = ViewBindings.findChildViewById(root, id);
        if (rvHistoryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        AppCompatTextView tvTitleView = ViewBindings.findChildViewById(root, id);
        if (tvTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_offer;
        FrameLayout viewOfferView = ViewBindings.findChildViewById(root, id);
        if (viewOfferView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.ll_view_empty_recent;
        // This field is a LinearLayout here, while FragmentInsectsLibraryBinding types its field
        // of the same name as ConstraintLayout, so code shared between the two must treat it as a
        // View.
        LinearLayout llViewEmptyRecentView = ViewBindings.findChildViewById(root, id);
        if (llViewEmptyRecentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root must itself be a ConstraintLayout, because the children are only searched below
        // it. A root of any other type fails this cast with ClassCastException.
        return new FragmentHistoryBinding((ConstraintLayout) root, ivBackView, ivMenuView, ivSearchView, rvHistoryView, tvTitleView, viewOfferView, llViewEmptyRecentView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
