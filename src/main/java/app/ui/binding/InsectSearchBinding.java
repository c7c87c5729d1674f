/*
 * Holds the views of the search screen: the query field with its back, search and clear controls,
 * four RecyclerView lists, the empty and no-result states, two loading overlays and the containers
 * around them. Fields are public final and are set once by the constructor from its arguments
 * without checks, so they point at whatever views the caller supplied. getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_search layout, built by SearchBindingInflater.
 */
public final class InsectSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * edtSearch is the only editable view in this binding.
     */
    public final AppCompatEditText edtSearch;
    /**
     * ivBack is an AppCompatImageButton while the other iv fields are AppCompatImageView, so only
     * ivBack is clickable and focusable by default as a button.
     */
    public final AppCompatImageButton ivBack;
    public final AppCompatImageView ivBotanist;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivSearch;
    /**
     * llViewEmpty is a ScrollView and llViewEmptyRecent is a ConstraintLayout, despite the shared
     * ll prefix, so treat each by its declared type.
     */
    public final ScrollView llViewEmpty;
    public final ConstraintLayout llViewEmptyRecent;
    /**
     * There are four separate RecyclerView fields, and each needs its own adapter and layout
     * manager before it shows any items.
     */
    public final RecyclerView rvHot;
    public final RecyclerView rvPopular;
    public final RecyclerView rvRecent;
    public final RecyclerView rvSearchEntities;
    public final AppCompatTextView tvAskDetail;
    public final AppCompatTextView tvChatTitle;
    public final AppCompatTextView tvNoResult;
    public final AppCompatTextView tvNoSearch;
    public final AppCompatTextView tvStartChat;
    public final View viewLine;
    /**
     * viewLoading and viewLoadingLarger are distinct RelativeLayout views; changing the visibility
     * of one leaves the other as it is.
     */
    public final RelativeLayout viewLoading;
    public final RelativeLayout viewLoadingLarger;
    public final FrameLayout viewPopular;
    public final ConstraintLayout viewRecent;
    public final FrameLayout viewSearchResult;

    /**
     * Takes twenty-three arguments in field order. Several share a type, so a swap between them
     * compiles and binds the wrong view.
     */
    public InsectSearchBinding(ConstraintLayout rootView, AppCompatEditText edtSearch, AppCompatImageButton ivBack, AppCompatImageView ivBotanist, AppCompatImageView ivClear, AppCompatImageView ivSearch, ScrollView llViewEmpty, ConstraintLayout llViewEmptyRecent, RecyclerView rvHot, RecyclerView rvPopular, RecyclerView rvRecent, RecyclerView rvSearchEntities, AppCompatTextView tvAskDetail, AppCompatTextView tvChatTitle, AppCompatTextView tvNoResult, AppCompatTextView tvNoSearch, AppCompatTextView tvStartChat, View viewLine, RelativeLayout viewLoading, RelativeLayout viewLoadingLarger, FrameLayout viewPopular, ConstraintLayout viewRecent, FrameLayout viewSearchResult) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivBotanist = ivBotanist;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.llViewEmpty = llViewEmpty;
        this.llViewEmptyRecent = llViewEmptyRecent;
        this.rvHot = rvHot;
        this.rvPopular = rvPopular;
        this.rvRecent = rvRecent;
        this.rvSearchEntities = rvSearchEntities;
        this.tvAskDetail = tvAskDetail;
        this.tvChatTitle = tvChatTitle;
        this.tvNoResult = tvNoResult;
        this.tvNoSearch = tvNoSearch;
        this.tvStartChat = tvStartChat;
        this.viewLine = viewLine;
        this.viewLoading = viewLoading;
        this.viewLoadingLarger = viewLoadingLarger;
        this.viewPopular = viewPopular;
        this.viewRecent = viewRecent;
        this.viewSearchResult = viewSearchResult;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
