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
    public final ConstraintLayout btnSetting;
    public final AppCompatImageView ivScan;
    public final ViewPager2 vpHome;

    public FragmentMainBinding(ConstraintLayout rootView, ConstraintLayout btnChat, ConstraintLayout btnHome, ConstraintLayout btnMyPlants, ConstraintLayout btnSetting, AppCompatImageView ivScan, ViewPager2 vpHome) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnHome = btnHome;
        this.btnMyPlants = btnMyPlants;
        this.btnSetting = btnSetting;
        this.ivScan = ivScan;
        this.vpHome = vpHome;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
