/*
 * Holds a LinearLayout root, a close icon, a title image and an upgrade text button as public
 * final fields assigned once by the constructor; getRoot returns the root typed as LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_upgrade_to_use layout, built by UpgradeToUseInflater.
 */
public final class ImagePreviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTitle;
    /**
     * btnUpgrade is typed AppCompatTextView, not Button.
     */
    public final AppCompatTextView btnUpgrade;

    public ImagePreviewBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatImageView ivTitle, AppCompatTextView btnUpgrade) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.btnUpgrade = btnUpgrade;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
