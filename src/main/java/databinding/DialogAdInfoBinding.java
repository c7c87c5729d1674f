/*
 * Turns the dialog_ad_info layout into typed view references. inflate creates the view tree and
 * passes its root to bind, which finds seven required children by id, stops with a
 * NullPointerException if one is absent, and hands them to the constructor. The ad_layout frame is
 * then wrapped in the NativeAdSlot type declared by FragmentHomeBinding, so the native ad view
 * inside that frame must be present as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the dialog_ad_info layout that AdInfoDialog shows: an icon, a title, a subtitle, two
 * buttons and a native ad slot (the same slot as the home screen's).
 */
public final class DialogAdInfoBinding implements ViewBinding {
    /**
     * This is the inflated root itself, cast in bind, and it is what getRoot returns.
     */
    public final LinearLayoutCompat rootView;
    /**
     * A wrapper rather than the frame itself: the frame is adLayout.rootView and the ad view is
     * adLayout.nativeAdView.
     */
    public final FragmentHomeBinding.NativeAdSlot adLayout;
    public final AppCompatTextView firstButton;
    public final AppCompatImageView iconImage;
    public final ShimmerFrameLayout nativeContainer;
    public final AppCompatTextView secondButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Keeps each reference as given, without checks; the non-null rule comes from bind.
     */
    public DialogAdInfoBinding(LinearLayoutCompat rootView, FragmentHomeBinding.NativeAdSlot adLayout, AppCompatTextView firstButton, AppCompatImageView iconImage, ShimmerFrameLayout nativeContainer, AppCompatTextView secondButton, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.nativeContainer = nativeContainer;
        this.secondButton = secondButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static DialogAdInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes LayoutInflater return the layout's own root rather than
        // parent, and attaching by hand afterwards keeps that root for bind. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ad_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static DialogAdInfoBinding bind(View root) {
        // id is reassigned before each lookup so the message names the id just searched. For
        // example, with icon_image absent, ad_layout and first_button have already been found and
        // the message ends in id/icon_image.
        int id = R.id.ad_layout;
        FrameLayout adLayoutView = ViewBindings.findChildViewById(root, id);
        if (adLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.first_button;
        AppCompatTextView firstButtonView = ViewBindings.findChildViewById(root, id);
        if (firstButtonView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.icon_image;
        AppCompatImageView iconImageView = ViewBindings.findChildViewById(root, id);
        if (iconImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.native_container;
        ShimmerFrameLayout nativeContainerView = ViewBindings.findChildViewById(root, id);
        if (nativeContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.second_button;
        AppCompatTextView secondButtonView = ViewBindings.findChildViewById(root, id);
        if (secondButtonView == null) {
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
        // The cast requires the layout root to be a LinearLayoutCompat. NativeAdSlot.bind runs
        // only here, after all seven outer lookups pass, so a missing native_ad_view inside
        // ad_layout is reported only once the rest are present.
        return new DialogAdInfoBinding((LinearLayoutCompat) root, FragmentHomeBinding.NativeAdSlot.bind(adLayoutView), firstButtonView, iconImageView, nativeContainerView, secondButtonView, subtitleTextView, titleTextView);
    }

    /**
     * Narrows the return type to LinearLayoutCompat, so callers need no cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
