/*
 * Holds the fragment_photo_view views with the RelativeLayout root: a back image, a RecyclerView
 * named rvPhotos and an index text. The constructor stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_photo_view layout, built by PhotoViewBindingInflater.
 */
public final class FragmentPhotoViewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView btnBack;
    public final RecyclerView rvPhotos;
    public final AppCompatTextView tvIndex;

    /**
     * Arguments are stored in the order given. Each has a distinct type, so the compiler rejects a
     * misplaced one.
     */
    public FragmentPhotoViewBinding(RelativeLayout rootView, AppCompatImageView btnBack, RecyclerView rvPhotos, AppCompatTextView tvIndex) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvPhotos = rvPhotos;
        this.tvIndex = tvIndex;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
