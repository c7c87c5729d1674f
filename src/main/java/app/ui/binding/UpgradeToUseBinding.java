package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_upgrade_to_use layout, built by UpgradeToUseInflater.
 */
public final class UpgradeToUseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTitle;
    public final AppCompatTextView tvBuy;

    public UpgradeToUseBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatImageView ivTitle, AppCompatTextView tvBuy) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.tvBuy = tvBuy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
