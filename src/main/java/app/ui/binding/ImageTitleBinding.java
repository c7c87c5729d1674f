/*
 * Keeps references to a ConstraintLayout root, its icon and its title text so callers can fill
 * them without repeated lookups. The constructor only stores the three views, in the order root,
 * icon, title.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    public ImageTitleBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
