/*
 * Groups a ConstraintLayout root, a RecyclerView and a nested TitleBarBinding; the nested part is
 * kept as a binding object, so its own fields are reached through listItem, while getRoot returns
 * only the outer root.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TitleBarBinding listItem;

    public RecyclerLayoutBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, TitleBarBinding listItem) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.listItem = listItem;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
