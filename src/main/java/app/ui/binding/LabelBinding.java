/*
 * Holds a label text view and its ConstraintLayout root as a view binding, and keeps an int layout
 * variant next to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout root;
    // Layout variant; every variant shares the same root.
    public final int type;

    public LabelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, int i) {
        this.type = i;
        this.root = constraintLayout;
        this.label = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Each branch, including default for any unlisted or negative value, returns the same
        // root, so the stored variant never changes what getRoot gives back.
        switch (type) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
