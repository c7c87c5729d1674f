/*
 * Binds a RecyclerView with a header and a footer LinearLayoutCompat under a ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat footer;
    @NonNull
    public final LinearLayoutCompat header;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments run root, recycler, header, footer. Header and footer share a type, so passing
     * them in reverse still compiles and swaps the two fields.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2) {
        this.root = constraintLayout;
        this.recycler = recyclerView;
        this.header = linearLayoutCompat;
        this.footer = linearLayoutCompat2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
