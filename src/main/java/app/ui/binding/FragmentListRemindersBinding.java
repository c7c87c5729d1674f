package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_list_reminders layout, built by ReminderBindingInflater.
 */
public final class FragmentListRemindersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat llViewEmpty;
    public final RecyclerView rvReminders;
    public final LinearLayoutCompat tvAddBigBtn;
    public final AppCompatTextView tvAddReminder;
    public final TitleBarBinding viewTop;

    public FragmentListRemindersBinding(ConstraintLayout rootView, LinearLayoutCompat llViewEmpty, RecyclerView rvReminders, LinearLayoutCompat tvAddBigBtn, AppCompatTextView tvAddReminder, TitleBarBinding viewTop) {
        this.rootView = rootView;
        this.llViewEmpty = llViewEmpty;
        this.rvReminders = rvReminders;
        this.tvAddBigBtn = tvAddBigBtn;
        this.tvAddReminder = tvAddReminder;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
