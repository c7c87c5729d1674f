/*
 * Stores the fragment_my_plants views under a RelativeLayout root: a close image, a Lottie
 * animation view, a TabLayout, a plain View, an OfferBinding, a FrameLayout and a ViewPager2. The
 * constructor copies each one, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_my_plants layout, built by MyPlantsBindingInflater.
 */
public final class FragmentMyPlantsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView ivClose;
    public final LottieAnimationView ivVip;
    public final TabLayout tabLayout;
    public final View viewLine;
    /**
     * viewOff is a nested binding and viewOffer is a FrameLayout; the similar names hold different
     * kinds of object, so check the type before using either.
     */
    public final OfferBinding viewOff;
    public final FrameLayout viewOffer;
    public final ViewPager2 viewPager;

    public FragmentMyPlantsBinding(RelativeLayout rootView, AppCompatImageView ivClose, LottieAnimationView ivVip, TabLayout tabLayout, View viewLine, OfferBinding viewOff, FrameLayout viewOffer, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivVip = ivVip;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewOff = viewOff;
        this.viewOffer = viewOffer;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
