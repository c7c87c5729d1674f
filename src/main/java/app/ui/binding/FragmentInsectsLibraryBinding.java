/*
 * Stores the fragment_insects_library views with its ConstraintLayout root: a banner FrameLayout,
 * back, close and search images, an empty-state ConstraintLayout, a RecyclerView, a title, a
 * content FrameLayout, a plain View named viewLine and an offer FrameLayout. The constructor
 * copies each argument, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_insects_library layout, built by InsectsLibraryBindingInflater.
 */
public final class FragmentInsectsLibraryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerAds;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSearch;
    public final ConstraintLayout llViewEmptyRecent;
    public final RecyclerView rvRecent;
    public final AppCompatTextView tvTitle;
    public final FrameLayout viewContent;
    public final View viewLine;
    public final FrameLayout viewOffer;

    /**
     * bannerAds, viewContent and viewOffer are all FrameLayout, and ivBack, ivClose and ivSearch
     * are all AppCompatImageView. Only the caller checks the order of those arguments; the
     * compiler cannot.
     */
    public FragmentInsectsLibraryBinding(ConstraintLayout rootView, FrameLayout bannerAds, AppCompatImageView ivBack, AppCompatImageView ivClose, AppCompatImageView ivSearch, ConstraintLayout llViewEmptyRecent, RecyclerView rvRecent, AppCompatTextView tvTitle, FrameLayout viewContent, View viewLine, FrameLayout viewOffer) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.llViewEmptyRecent = llViewEmptyRecent;
        this.rvRecent = rvRecent;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
        this.viewLine = viewLine;
        this.viewOffer = viewOffer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
