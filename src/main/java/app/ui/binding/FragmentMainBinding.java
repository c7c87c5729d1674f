/*
 * Holds the fragment_main views under a ConstraintLayout root: four ConstraintLayout fields named
 * as buttons, a centre image and a ViewPager2. Building is left to MainFragmentBindingInflater.
 * The static inflate forwards its three arguments to that class's shared instance and returns the
 * result, while getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the fragment_main layout, built by MainFragmentBindingInflater.
 */
public final class FragmentMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout btnChat;
    public final ConstraintLayout btnHome;
    public final ConstraintLayout btnMyPlants;
    public final ConstraintLayout btnScan;
    public final AppCompatImageView btnScanCenter;
    public final ViewPager2 viewPager;

    /**
     * The first five arguments are all ConstraintLayout, including rootView, so passing them in a
     * different order compiles and wires fields to the wrong containers.
     */
    public FragmentMainBinding(ConstraintLayout rootView, ConstraintLayout btnChat, ConstraintLayout btnHome, ConstraintLayout btnMyPlants, ConstraintLayout btnScan, AppCompatImageView btnScanCenter, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnHome = btnHome;
        this.btnMyPlants = btnMyPlants;
        this.btnScan = btnScan;
        this.btnScanCenter = btnScanCenter;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** What the fragment passes as its binding factory; the layout is inflated and bound by MainFragmentBindingInflater. */
    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Every call goes through the same shared instance, unlike FragmentAskBinding, which
        // builds a new inflater each time.
        return app.chat.MainFragmentBindingInflater.instance.invoke(inflater, parent, attachToParent);
    }
}
