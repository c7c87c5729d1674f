/*
 * Holds the views of a screen layout in final fields that the constructor sets once. The screen
 * has two option rows, a continue text, policy and terms texts and several description texts.
 * Nothing is looked up or inflated here: whoever builds the layout must find each view and pass it
 * in. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fragment_iap_yearv2 layout, built by BindingInflater.
 */
public final class FragmentIapYearv2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView autoRenewal;
    /**
     * btnBuy1sMonth and btnBuyTrial are LinearLayoutCompat rows rather than button widgets, so a
     * click listener set on one covers the whole row.
     */
    public final LinearLayoutCompat btnBuy1sMonth;
    public final LinearLayoutCompat btnBuyTrial;
    public final AppCompatTextView buttonContinue;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView privacyPolicy;
    /**
     * A plain ScrollView, unlike the NestedScrollView held by PremiumBinding.
     */
    public final ScrollView srcollOpts;
    public final AppCompatTextView termsOfUse;
    public final AppCompatTextView textFirst3Day;
    public final AppCompatTextView tv85run;
    public final AppCompatTextView tvDes1;
    public final AppCompatTextView tvDes2;
    public final AppCompatTextView tvDesc1;
    public final AppCompatTextView tvDesc2;
    public final AppCompatTextView tvDesc3;
    public final AppCompatTextView tvDescTitle;
    /**
     * Despite its tv prefix this is a LinearLayoutCompat container, not a text view, so text calls
     * do not apply to it.
     */
    public final LinearLayoutCompat tvSave851;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitle1;
    public final AppCompatTextView tvTitle2;

    /**
     * Takes twenty-one views and stores each one without a null check, so argument order must
     * match the parameter list exactly, since many neighbouring parameters share the
     * AppCompatTextView type.
     */
    public FragmentIapYearv2Binding(ConstraintLayout rootView, AppCompatTextView autoRenewal, LinearLayoutCompat btnBuy1sMonth, LinearLayoutCompat btnBuyTrial, AppCompatTextView buttonContinue, AppCompatImageView ivClose, AppCompatTextView privacyPolicy, ScrollView srcollOpts, AppCompatTextView termsOfUse, AppCompatTextView textFirst3Day, AppCompatTextView tv85run, AppCompatTextView tvDes1, AppCompatTextView tvDes2, AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, AppCompatTextView tvDesc3, AppCompatTextView tvDescTitle, LinearLayoutCompat tvSave851, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.autoRenewal = autoRenewal;
        this.btnBuy1sMonth = btnBuy1sMonth;
        this.btnBuyTrial = btnBuyTrial;
        this.buttonContinue = buttonContinue;
        this.ivClose = ivClose;
        this.privacyPolicy = privacyPolicy;
        this.srcollOpts = srcollOpts;
        this.termsOfUse = termsOfUse;
        this.textFirst3Day = textFirst3Day;
        this.tv85run = tv85run;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDescTitle = tvDescTitle;
        this.tvSave851 = tvSave851;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
