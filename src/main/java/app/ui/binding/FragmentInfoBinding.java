/*
 * Holds typed references to the views of the fragment_info layout, so callers reach each widget
 * through a final field instead of searching by id. The static inflate method inflates the layout,
 * optionally adds it to a parent, then looks up every required descendant by id in a fixed order
 * and passes the found views to the constructor. If any lookup returns null, construction stops
 * and a NullPointerException names the missing resource id. getRoot hands back the
 * ConstraintLayout at the top of the inflated tree, the view a caller attaches or returns as its
 * content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Its only ViewBinding obligation is getRoot; every other member is a public final field, set once
 * in the constructor and never reassigned afterwards.
 */
public final class FragmentInfoBinding implements ViewBinding {
    /**
     * Top of the inflated tree; inflate casts the inflated root to ConstraintLayout, so the
     * layout's outermost element must be that class or inflate fails with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout bannerAds;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivBackViewUpgrade;

    public final AppCompatImageView ivInfoType;

    /**
     * The five star images, ivStar1 to ivStar5, are looked up in ascending order in inflate, so a
     * missing lower-numbered star is reported before any higher one is checked.
     */
    public final AppCompatImageView ivStar1;

    public final AppCompatImageView ivStar2;

    public final AppCompatImageView ivStar3;

    public final AppCompatImageView ivStar4;

    public final AppCompatImageView ivStar5;

    public final ShapeableImageView ivTitle;

    public final AppCompatTextView tvBestWaterContent;

    public final AppCompatTextView tvBioContent;

    public final AppCompatTextView tvChemContent;

    public final AppCompatTextView tvHumidContent;

    public final AppCompatTextView tvInfoContent;

    public final AppCompatTextView tvInfoTitle;

    public final AppCompatTextView tvInfoType;

    public final AppCompatTextView tvItemName;

    public final AppCompatTextView tvPrevContent;

    public final AppCompatTextView tvUpgrade;

    public final LinearLayoutCompat viewBestWaterContent;

    public final LinearLayoutCompat viewBioContent;

    public final LinearLayoutCompat viewChemContent;

    public final FrameLayout viewContent;

    public final LinearLayoutCompat viewHumidContent;

    public final ConstraintLayout viewInfoRate;

    public final LinearLayoutCompat viewPrevContent;

    public final FrameLayout viewTitle;

    /**
     * Typed as plain View, so inflate performs no cast on it and any widget class carrying this id
     * is accepted.
     */
    public final View viewTopBlock;

    public final LinearLayoutCompat viewTreatmentContent;

    public final ConstraintLayout viewUpgrade;

    public final LinearLayoutCompat viewWateringContent;

    /**
     * Stores each argument as given without null checks; only inflate guarantees non-null views,
     * so a binding built directly here can hold nulls. Many neighbouring parameters share a type,
     * so a swapped argument would still compile and silently bind the wrong view.
     */
    public FragmentInfoBinding(ConstraintLayout rootView, FrameLayout bannerAds,
                               AppCompatImageView ivBack, AppCompatImageView ivBackViewUpgrade,
                               AppCompatImageView ivInfoType, AppCompatImageView ivStar1,
                               AppCompatImageView ivStar2, AppCompatImageView ivStar3,
                               AppCompatImageView ivStar4, AppCompatImageView ivStar5,
                               ShapeableImageView ivTitle,
                               AppCompatTextView tvBestWaterContent, AppCompatTextView tvBioContent,
                               AppCompatTextView tvChemContent, AppCompatTextView tvHumidContent,
                               AppCompatTextView tvInfoContent, AppCompatTextView tvInfoTitle,
                               AppCompatTextView tvInfoType, AppCompatTextView tvItemName,
                               AppCompatTextView tvPrevContent, AppCompatTextView tvUpgrade,
                               LinearLayoutCompat viewBestWaterContent,
                               LinearLayoutCompat viewBioContent,
                               LinearLayoutCompat viewChemContent, FrameLayout viewContent,
                               LinearLayoutCompat viewHumidContent, ConstraintLayout viewInfoRate,
                               LinearLayoutCompat viewPrevContent, FrameLayout viewTitle,
                               View viewTopBlock, LinearLayoutCompat viewTreatmentContent,
                               ConstraintLayout viewUpgrade,
                               LinearLayoutCompat viewWateringContent) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.ivBack = ivBack;
        this.ivBackViewUpgrade = ivBackViewUpgrade;
        this.ivInfoType = ivInfoType;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.ivTitle = ivTitle;
        this.tvBestWaterContent = tvBestWaterContent;
        this.tvBioContent = tvBioContent;
        this.tvChemContent = tvChemContent;
        this.tvHumidContent = tvHumidContent;
        this.tvInfoContent = tvInfoContent;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoType = tvInfoType;
        this.tvItemName = tvItemName;
        this.tvPrevContent = tvPrevContent;
        this.tvUpgrade = tvUpgrade;
        this.viewBestWaterContent = viewBestWaterContent;
        this.viewBioContent = viewBioContent;
        this.viewChemContent = viewChemContent;
        this.viewContent = viewContent;
        this.viewHumidContent = viewHumidContent;
        this.viewInfoRate = viewInfoRate;
        this.viewPrevContent = viewPrevContent;
        this.viewTitle = viewTitle;
        this.viewTopBlock = viewTopBlock;
        this.viewTreatmentContent = viewTreatmentContent;
        this.viewUpgrade = viewUpgrade;
        this.viewWateringContent = viewWateringContent;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which after inflate is the layout's
     * root and is already inside parent when attachToParent was true.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_info and binds it; parent may be null only when attachToParent is false,
     * because the true case calls parent.addView on it directly.
     */
    public static FragmentInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view while a non-null parent still
        // supplies layout parameters; attachment is done by hand below, so the returned root is
        // always the inflated view and not the parent.
        View rootView = inflater.inflate(R.layout.fragment_info, parent, false);
        // Attachment happens before any lookup, so when a required view turns out to be missing,
        // the root is left added to parent as the exception is thrown.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Reaching the return at the end of this block is the only way out without an exception;
        // each break jumps straight to the error path below it.
        missingId: {
            id = R.id.bannerAds;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id; the cast throws ClassCastException, uncaught here, if the found view
            // has another class.
            FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerAds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_view_upgrade;
            AppCompatImageView ivBackViewUpgrade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackViewUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_info_type;
            AppCompatImageView ivInfoType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfoType == null) {
                break missingId;
            }

            id = R.id.iv_star_1;
            AppCompatImageView ivStar1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            AppCompatImageView ivStar2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            AppCompatImageView ivStar3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            AppCompatImageView ivStar4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            AppCompatImageView ivStar5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ShapeableImageView ivTitle = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            // Looked up as a plain View and handed to NativeAdBinding2.bind, whose result is
            // discarded; the call sits after the null check, so bind never receives null from
            // here.
            View nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            NativeAdBinding2.bind(nativeAdView);

            id = R.id.nativeContainer;
            // Checked for presence only: no field stores this reference, yet the layout must still
            // contain the id or inflate throws.
            ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.tv_best_water_content;
            AppCompatTextView tvBestWaterContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBestWaterContent == null) {
                break missingId;
            }

            id = R.id.tv_bio_content;
            AppCompatTextView tvBioContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBioContent == null) {
                break missingId;
            }

            id = R.id.tv_chem_content;
            AppCompatTextView tvChemContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChemContent == null) {
                break missingId;
            }

            id = R.id.tv_humid_content;
            AppCompatTextView tvHumidContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHumidContent == null) {
                break missingId;
            }

            id = R.id.tv_info_content;
            AppCompatTextView tvInfoContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoContent == null) {
                break missingId;
            }

            id = R.id.tv_info_title;
            AppCompatTextView tvInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_info_type;
            AppCompatTextView tvInfoType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoType == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView tvItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_prev_content;
            AppCompatTextView tvPrevContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrevContent == null) {
                break missingId;
            }

            id = R.id.tv_rate_ques;
            // Another presence-only check: tvRateQues is found and cast but no field exposes it,
            // so removing this id from the layout still breaks inflate.
            AppCompatTextView tvRateQues = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRateQues == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            AppCompatTextView tvUpgrade = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_des;
            // tv_upgrade_des and the following tv_upgrade_title keep the same rule: required and
            // cast, then dropped.
            AppCompatTextView tvUpgradeDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeDes == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_title;
            AppCompatTextView tvUpgradeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeTitle == null) {
                break missingId;
            }

            id = R.id.view_best_water_content;
            LinearLayoutCompat viewBestWaterContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewBestWaterContent == null) {
                break missingId;
            }

            id = R.id.view_bio_content;
            LinearLayoutCompat viewBioContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewBioContent == null) {
                break missingId;
            }

            id = R.id.view_chem_content;
            LinearLayoutCompat viewChemContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewChemContent == null) {
                break missingId;
            }

            id = R.id.view_content;
            FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_humid_content;
            LinearLayoutCompat viewHumidContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewHumidContent == null) {
                break missingId;
            }

            id = R.id.view_info_rate;
            ConstraintLayout viewInfoRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewInfoRate == null) {
                break missingId;
            }

            id = R.id.view_info_type;
            // The CardView cast acts as a type check only; no field keeps viewInfoType.
            CardView viewInfoType = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewInfoType == null) {
                break missingId;
            }

            id = R.id.view_prev_content;
            LinearLayoutCompat viewPrevContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewPrevContent == null) {
                break missingId;
            }

            id = R.id.view_title;
            FrameLayout viewTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.view_top_block;
            // No cast here, matching the plain View field, so this lookup fails only when the id
            // is absent.
            View viewTopBlock = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBlock == null) {
                break missingId;
            }

            id = R.id.view_treatment_content;
            LinearLayoutCompat viewTreatmentContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewTreatmentContent == null) {
                break missingId;
            }

            id = R.id.view_upgrade;
            ConstraintLayout viewUpgrade = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewUpgrade == null) {
                break missingId;
            }

            id = R.id.view_watering_content;
            LinearLayoutCompat viewWateringContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (viewWateringContent == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, so all arguments are non-null; the root
            // cast to ConstraintLayout is the last check and can still throw ClassCastException.
            return new FragmentInfoBinding((ConstraintLayout) rootView, bannerAds, ivBack,
                    ivBackViewUpgrade, ivInfoType, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
                    ivTitle, tvBestWaterContent, tvBioContent, tvChemContent, tvHumidContent,
                    tvInfoContent, tvInfoTitle, tvInfoType, tvItemName, tvPrevContent, tvUpgrade,
                    viewBestWaterContent, viewBioContent, viewChemContent, viewContent,
                    viewHumidContent, viewInfoRate, viewPrevContent, viewTitle, viewTopBlock,
                    viewTreatmentContent, viewUpgrade, viewWateringContent);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example, a
        // missing iv_star_3 yields a message ending in id/iv_star_3, pointing at the layout
        // element to restore.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always get either a complete binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
