/*
 * Holds the views of one inflated settings screen as public final references, so fragment code can
 * reach each row, badge and upgrade view without looking it up again. The constructor stores each
 * argument as given, with no null or type check, so any guarantee that the views exist comes from
 * whoever builds the instance. getRoot hands back the top RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the fragment_setting layout, built by SettingBindingInflater.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * This field is typed LottieAnimationView rather than a plain image view, so callers can use
     * its animation API directly on this reference.
     */
    public final LottieAnimationView ivVip;
    public final LinearLayoutCompat llBtnAppInfo;
    public final LinearLayoutCompat llBtnBird;
    public final LinearLayoutCompat llBtnFeedBack;
    public final LinearLayoutCompat llBtnPrivacy;
    public final LinearLayoutCompat llBtnRock;
    public final LinearLayoutCompat llBtnShare;
    public final LinearLayoutCompat llBtnWeeds;
    /**
     * Unlike the other ll fields, llIap is a ConstraintLayout, so code that treats it as a
     * LinearLayoutCompat will not compile.
     */
    public final ConstraintLayout llIap;
    public final LinearLayoutCompat llInsec;
    public final LinearLayoutCompat llLang;
    public final LinearLayoutCompat llMushroom;
    public final LinearLayoutCompat llRate;
    public final AppCompatTextView tvInsectNew;
    public final AppCompatTextView tvMushroomNew;
    public final AppCompatTextView tvUpgrade;
    public final View viewLine;

    public FragmentSettingBinding(RelativeLayout rootView, LottieAnimationView ivVip, LinearLayoutCompat llBtnAppInfo, LinearLayoutCompat llBtnBird, LinearLayoutCompat llBtnFeedBack, LinearLayoutCompat llBtnPrivacy, LinearLayoutCompat llBtnRock, LinearLayoutCompat llBtnShare, LinearLayoutCompat llBtnWeeds, ConstraintLayout llIap, LinearLayoutCompat llInsec, LinearLayoutCompat llLang, LinearLayoutCompat llMushroom, LinearLayoutCompat llRate, AppCompatTextView tvInsectNew, AppCompatTextView tvMushroomNew, AppCompatTextView tvUpgrade, View viewLine) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.llBtnAppInfo = llBtnAppInfo;
        this.llBtnBird = llBtnBird;
        this.llBtnFeedBack = llBtnFeedBack;
        this.llBtnPrivacy = llBtnPrivacy;
        this.llBtnRock = llBtnRock;
        this.llBtnShare = llBtnShare;
        this.llBtnWeeds = llBtnWeeds;
        this.llIap = llIap;
        this.llInsec = llInsec;
        this.llLang = llLang;
        this.llMushroom = llMushroom;
        this.llRate = llRate;
        this.tvInsectNew = tvInsectNew;
        this.tvMushroomNew = tvMushroomNew;
        this.tvUpgrade = tvUpgrade;
        this.viewLine = viewLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
