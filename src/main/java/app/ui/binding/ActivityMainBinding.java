package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the adapter_mini_reminder layout, built by MiniReminderAdapter.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final int variant;
    public final AppCompatImageView ivImage;
    public final RelativeLayout rootView;

    public ActivityMainBinding(int variant, AppCompatImageView ivImage, RelativeLayout rootView) {
        this.variant = variant;
        this.ivImage = ivImage;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
