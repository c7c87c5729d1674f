/*
 * Pairs a LinearLayoutCompat root with a RecyclerView; the constructor stores both as given
 * without null checks, and getRoot returns the root for callers needing the top-level view.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(LinearLayoutCompat rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
