/*
 * Inflates the dialog_photo_guide layout and confirms that all eight child views it needs are
 * present. Only then does it build a binding holding the pager, five indicators, the close image
 * and the continue text beside the root. inflate is the one entry point here; the constructor only
 * stores what it is given, and getRoot returns the same root the layout produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.alroren.plantidentifier.R;

/**
 * Binding for the dialog_photo_guide layout: the photo guide pager, its five indicators, close and continue.
 */
public final class DialogPhotoGuideBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ViewPager2 vpGuide;
    public final AppCompatImageView indicator1;
    public final AppCompatImageView indicator2;
    public final AppCompatImageView indicator3;
    public final AppCompatImageView indicator4;
    public final AppCompatImageView indicator5;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvContinue;

    public DialogPhotoGuideBinding(LinearLayoutCompat rootView, ViewPager2 vpGuide, AppCompatImageView indicator1, AppCompatImageView indicator2, AppCompatImageView indicator3, AppCompatImageView indicator4, AppCompatImageView indicator5, AppCompatImageView ivClose, AppCompatTextView tvContinue) {
        this.rootView = rootView;
        this.vpGuide = vpGuide;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.ivClose = ivClose;
        this.tvContinue = tvContinue;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogPhotoGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the parent supply layout parameters for the
        // root, while the flag below decides whether it is attached.
        View root = inflater.inflate(R.layout.dialog_photo_guide, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.vp_guide, R.id.indicator_1, R.id.indicator_2, R.id.indicator_3, R.id.indicator_4, R.id.indicator_5,
                R.id.iv_close, R.id.tv_continue};
        // Every id is checked before any view is fetched, so an absent id ends the call before a
        // binding exists. If indicator_3 is absent, the message names indicator_3 even when later
        // ids are also absent.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
        // ClassCastException here.
        return new DialogPhotoGuideBinding((LinearLayoutCompat) root, root.findViewById(R.id.vp_guide),
                root.findViewById(R.id.indicator_1), root.findViewById(R.id.indicator_2), root.findViewById(R.id.indicator_3),
                root.findViewById(R.id.indicator_4), root.findViewById(R.id.indicator_5), root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_continue));
    }
}
