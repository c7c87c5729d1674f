/*
 * Recycler view holder for a mini reminder row. It takes its item view from an
 * ActivityMainBinding's root. On request it looks up the reminder type at its adapter position in
 * the owning MiniReminderAdapter's reminderTypes list and shows the matching small icon.
 */
package app.gallery;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMainBinding;

import com.soltara.plantidentify.kindwise.reminder.RemindType;
import com.alroren.plantidentifier.R;

import app.util.ListUtils;

import java.util.List;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ActivityMainBinding binding;

    public final MiniReminderAdapter owner;

    public ReminderViewHolder(MiniReminderAdapter miniReminderAdapter, ActivityMainBinding binding) {
        // The item view must reach super before any field is assigned, so the root is fetched
        // through a static helper.
        super(rootOf(binding));
        this.owner = miniReminderAdapter;
        this.binding = binding;
    }

    /**
     * Returns the binding root cast to RelativeLayout whatever the variant is. A root of another
     * type throws ClassCastException.
     */
    private static RelativeLayout rootOf(ActivityMainBinding binding) {
        RelativeLayout layout;
        switch (binding.variant) {
            case 0:
                layout = (RelativeLayout) binding.root;
                break;
            default:
                layout = (RelativeLayout) binding.root;
                break;
        }
        return layout;
    }

    /**
     * Meant to run once the holder has a position. When getOrNull yields null, for example for a
     * position with no entry, the icon is left unchanged.
     */
    public final void bindReminderIcon() {
        List reminderTypes = this.owner.reminderTypes;
        RemindType remindType = (RemindType) ListUtils.getOrNull(getAdapterPosition(), reminderTypes);
        if (remindType != null) {
            AppCompatImageView icon = (AppCompatImageView) this.binding.icon;
            int iconRes;
            switch (remindType) {
                case Fertilizing:
                    iconRes = R.drawable.ic_mini_fertilizing;
                    break;
                case Misting:
                    iconRes = R.drawable.ic_mini_misting;
                    break;
                case Rotating:
                    iconRes = R.drawable.ic_mini_rotating;
                    break;
                // Any RemindType other than the three above falls back to the watering icon.
                default:
                    iconRes = R.drawable.ic_mini_watering;
                    break;
            }
            icon.setImageResource(iconRes);
        }
    }
}
