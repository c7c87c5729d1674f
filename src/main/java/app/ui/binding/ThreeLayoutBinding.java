/*
 * Holds a LinearLayoutCompat root and three LinearLayoutCompat children set once in the
 * constructor. All four share one type, so only the argument order decides which view lands in
 * firstLayout, secondLayout and thirdLayout; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ThreeLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat firstLayout;

    public final LinearLayoutCompat secondLayout;

    public final LinearLayoutCompat thirdLayout;

    public ThreeLayoutBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
            LinearLayoutCompat thirdLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
