/*
 * Keeps the fragment_my_plants_tab_reminder views under a RelativeLayout root: an empty-content
 * FrameLayout, a NestedScrollView, a RecyclerView, an add text and four LinearLayoutCompat
 * containers. Nothing is inflated or checked here; the constructor stores the arguments in order
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_my_plants_tab_reminder layout, built by ReminderBindingInflater.
 */
public final class FragmentMyPlantsTabReminderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout emptyContent;
    /**
     * This field is a NestedScrollView here, while the field of the same name in
     * FragmentListRemindersBinding is a LinearLayoutCompat, so code shared between the two must
     * treat it as a View.
     */
    public final NestedScrollView llViewEmpty;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvAdd;
    public final LinearLayoutCompat tvAddBigBtn;
    public final LinearLayoutCompat tvAddReminderBigBtn;
    public final LinearLayoutCompat viewEmptyPlants;
    public final LinearLayoutCompat viewEmptyReminders;

    /**
     * The last four arguments share LinearLayoutCompat, so only the caller checks their order.
     */
    public FragmentMyPlantsTabReminderBinding(RelativeLayout rootView, FrameLayout emptyContent, NestedScrollView llViewEmpty, RecyclerView recyclerView, AppCompatTextView tvAdd, LinearLayoutCompat tvAddBigBtn, LinearLayoutCompat tvAddReminderBigBtn, LinearLayoutCompat viewEmptyPlants, LinearLayoutCompat viewEmptyReminders) {
        this.rootView = rootView;
        this.emptyContent = emptyContent;
        this.llViewEmpty = llViewEmpty;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvAddBigBtn = tvAddBigBtn;
        this.tvAddReminderBigBtn = tvAddReminderBigBtn;
        this.viewEmptyPlants = viewEmptyPlants;
        this.viewEmptyReminders = viewEmptyReminders;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
