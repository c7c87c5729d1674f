package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alroren.plantidentifier.R;

/**
 * One class for two layouts, told apart by variant: 0 is activity_main, whose root is itself the
 * main_container that every screen is shown in (icon is that root too); 1 is adapter_mini_reminder
 * from MiniReminderAdapter, whose icon is the reminder type image.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final int variant;
    public final View icon;
    public final View root;

    public ActivityMainBinding(int variant, View icon, View root) {
        this.variant = variant;
        this.icon = icon;
        this.root = root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityMainBinding(0, root, root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
