/*
 * Keeps the fragment_list_reminders views: two LinearLayoutCompat containers, a RecyclerView, an
 * empty text, a nested TitleBarBinding and the ConstraintLayout root. The constructor only stores
 * them, and getRoot returns the root.
 */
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
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat secondContainer;
    public final AppCompatTextView emptyText;
    /**
     * This is a nested binding object rather than a view; it is reached through its own fields.
     */
    public final TitleBarBinding titleBinding;

    /**
     * llViewEmpty and secondContainer share a type, so the compiler does not check their argument
     * order.
     */
    public FragmentListRemindersBinding(ConstraintLayout rootView, LinearLayoutCompat llViewEmpty, RecyclerView recyclerView, LinearLayoutCompat secondContainer, AppCompatTextView emptyText, TitleBarBinding titleBinding) {
        this.rootView = rootView;
        this.llViewEmpty = llViewEmpty;
        this.recyclerView = recyclerView;
        this.secondContainer = secondContainer;
        this.emptyText = emptyText;
        this.titleBinding = titleBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
