/*
 * Binds a RecyclerView with title and subtitle text views under a LinearLayoutCompat root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Arguments run root, recycler, title, subtitle. Title and subtitle share a type, so reversing
     * them compiles and swaps the two fields, whereas the recycler's distinct type makes a
     * misplaced recycler argument fail to compile.
     */
    public TextRecyclerBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayoutCompat;
        this.recycler = recyclerView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
