/*
 * Holds the views of one reminder row, found by ID in the inflated adapter_reminder layout;
 * inflate refuses to build it unless all five child views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for the adapter_reminder layout: one reminder row of the reminder lists (type icon, name,
 * schedule, on/off switch or arrow).
 */
public final class AdapterReminderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final MaterialSwitch swWatering;
    public final AppCompatImageView ivRightWatering;

    public AdapterReminderBinding(ConstraintLayout rootView, AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, MaterialSwitch swWatering, AppCompatImageView ivRightWatering) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.swWatering = swWatering;
        this.ivRightWatering = ivRightWatering;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout parameters; the row is never attached here, unlike the
     * three-argument inflaters.
     */
    public static AdapterReminderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_reminder, parent, false);
        int[] ids = {R.id.ivIcon, R.id.tvTitle, R.id.tvSubtitle, R.id.swWatering, R.id.ivRightWatering};
        // Checks the IDs in array order and throws NullPointerException naming the first one
        // missing: a layout without tvSubtitle fails on that ID even if later ones are also
        // absent.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Every lookup here is known to succeed, because the loop above checked each ID; the root
        // must be a ConstraintLayout or the cast throws.
        return new AdapterReminderBinding((ConstraintLayout) root, root.findViewById(R.id.ivIcon), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.tvSubtitle), root.findViewById(R.id.swWatering), root.findViewById(R.id.ivRightWatering));
    }
}
