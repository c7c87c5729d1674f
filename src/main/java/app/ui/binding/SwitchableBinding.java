/*
 * Keeps a container ViewGroup, a View and two Object members together with a layout-variant code,
 * and that code decides how the container is exposed as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final Object first;
    @NonNull
    public final View second;
    @NonNull
    public final Object third;
    // Layout variant; variant 2 has a FrameLayout root, the others a ConstraintLayout root.
    public final int type;

    public SwitchableBinding(@NonNull ViewGroup viewGroup, @NonNull Object obj, @NonNull View view, @NonNull Object obj2, int i) {
        this.type = i;
        this.container = viewGroup;
        this.first = obj;
        this.second = view;
        this.third = obj2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 2 is cast to FrameLayout, while 0, 1 and any unlisted value go through
        // getConstraintRoot, so a container of a mismatched class throws ClassCastException.
        switch (type) {
            case 0:
            case 1:
                return getConstraintRoot();
            case 2:
                return (FrameLayout) this.container;
            default:
                return getConstraintRoot();
        }
    }

    @NonNull
    public ConstraintLayout getConstraintRoot() {
        // Each branch makes the same ConstraintLayout cast, so the variant does not change the
        // outcome. A variant-2 FrameLayout container would make this throw.
        int i = type;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
