/*
 * Turns the fragment_home layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which finds sixteen required children by id in a fixed order and stops
 * at the first one absent. Only when all sixteen are found does bind wrap two of them, the
 * layout_native_ad frame in NativeAdSlot and the toolbar in OfferBinding, and then build the
 * binding. The nested NativeAdSlot type is public and static, so DialogAdInfoBinding reuses it for
 * its own ad frame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.OfferBinding;
import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_home layout, the home tab that HomeFragment shows.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * This is the inflated root itself, cast in bind, and it is what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final LinearLayoutCompat bottomBar;
    public final AppCompatTextView captionText;
    public final LinearLayoutCompat emptyState;
    public final LinearLayoutCompat footer;
    public final AppCompatTextView footerText;
    public final AppCompatImageView image;
    /**
     * A wrapper rather than the frame itself: the frame is layoutNativeAd.rootView and the ad view
     * is layoutNativeAd.nativeAdView.
     */
    public final NativeAdSlot layoutNativeAd;
    public final ShimmerFrameLayout nativeContainer;
    public final RecyclerView recyclerView;
    public final AppCompatImageView scanButton;
    public final LinearLayoutCompat searchBar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Found as a ConstraintLayout with id toolbar, then exposed only through the result of
     * OfferBinding.bind.
     */
    public final OfferBinding toolbar;
    public final ConstraintLayout topBar;

    /**
     * Stores each reference as given, without checks; the non-null rule comes from bind.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, FrameLayout adContainer, LinearLayoutCompat bottomBar, AppCompatTextView captionText, LinearLayoutCompat emptyState, LinearLayoutCompat footer, AppCompatTextView footerText, AppCompatImageView image, NativeAdSlot layoutNativeAd, ShimmerFrameLayout nativeContainer, RecyclerView recyclerView, AppCompatImageView scanButton, LinearLayoutCompat searchBar, AppCompatTextView subtitleText, AppCompatTextView titleText, OfferBinding toolbar, ConstraintLayout topBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
        this.captionText = captionText;
        this.emptyState = emptyState;
        this.footer = footer;
        this.footerText = footerText;
        this.image = image;
        this.layoutNativeAd = layoutNativeAd;
        this.nativeContainer = nativeContainer;
        this.recyclerView = recyclerView;
        this.scanButton = scanButton;
        this.searchBar = searchBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to LayoutInflater, because inflating with false returns the
        // layout's own root instead of parent. The root is added by hand afterwards, so bind
        // always receives the fragment_home root. parent must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentHomeBinding bind(View root) {
        // The same id variable is reassigned before each lookup, so the exception names the id
        // just searched. For example, with search_bar absent, the first eleven lookups succeed and
        // the message ends in id/search_bar.
        int id = R.id.ad_container;
        // findChildViewById is generic, so a view of the wrong class under this id fails with a
        // ClassCastException here, not with the missing-view message.
        FrameLayout adContainerView = ViewBindings.findChildViewById(root, id);
        if (adContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.bottom_bar;
        LinearLayoutCompat bottomBarView = ViewBindings.findChildViewById(root, id);
        if (bottomBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.caption_text;
        AppCompatTextView captionTextView = ViewBindings.findChildViewById(root, id);
        if (captionTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.empty_state;
        LinearLayoutCompat emptyStateView = ViewBindings.findChildViewById(root, id);
        if (emptyStateView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.footer;
        LinearLayoutCompat footerView = ViewBindings.findChildViewById(root, id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.footer_text;
        AppCompatTextView footerTextView = ViewBindings.findChildViewById(root, id);
        if (footerTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.image;
        AppCompatImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Fetched as a plain FrameLayout; the native_ad_view inside it is checked later, by
        // NativeAdSlot.bind.
        id = R.id.layout_native_ad;
        FrameLayout layoutNativeAdView = ViewBindings.findChildViewById(root, id);
        if (layoutNativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.native_container;
        ShimmerFrameLayout nativeContainerView = ViewBindings.findChildViewById(root, id);
        if (nativeContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerViewView = ViewBindings.findChildViewById(root, id);
        if (recyclerViewView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.scan_button;
        AppCompatImageView scanButtonView = ViewBindings.findChildViewById(root, id);
        if (scanButtonView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.search_bar;
        LinearLayoutCompat searchBarView = ViewBindings.findChildViewById(root, id);
        if (searchBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.subtitle_text;
        AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(root, id);
        if (subtitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.title_text;
        AppCompatTextView titleTextView = ViewBindings.findChildViewById(root, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.toolbar;
        ConstraintLayout toolbarView = ViewBindings.findChildViewById(root, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.top_bar;
        ConstraintLayout topBarView = ViewBindings.findChildViewById(root, id);
        if (topBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Arguments are evaluated left to right, so NativeAdSlot.bind runs before
        // OfferBinding.bind. A failure inside layout_native_ad therefore surfaces before anything
        // OfferBinding.bind might raise. The cast needs the layout root to be a ConstraintLayout.
        return new FragmentHomeBinding((ConstraintLayout) root, adContainerView, bottomBarView, captionTextView, emptyStateView, footerView, footerTextView, imageView, NativeAdSlot.bind(layoutNativeAdView), nativeContainerView, recyclerViewView, scanButtonView, searchBarView, subtitleTextView, titleTextView, OfferBinding.bind(toolbarView), topBarView);
    }

    /** A native ad slot: a frame holding the ad view that RedListFormatter.loadNativeAd fills. */
    public static final class NativeAdSlot {
        /**
         * This is the frame passed to bind; it is not looked up again.
         */
        public final FrameLayout rootView;
        public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

        public NativeAdSlot(FrameLayout rootView, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
            this.rootView = rootView;
            this.nativeAdView = nativeAdView;
        }

        /**
         * Only one child is required here. The frame itself is never checked, so callers must pass
         * a non-null frame, as both this binding and DialogAdInfoBinding do after their own null
         * checks.
         */
        public static NativeAdSlot bind(FrameLayout root) {
            com.google.android.gms.ads.nativead.NativeAdView nativeAdView = ViewBindings.findChildViewById(root, R.id.native_ad_view);
            if (nativeAdView == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.native_ad_view));
            }
            return new NativeAdSlot(root, nativeAdView);
        }
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
