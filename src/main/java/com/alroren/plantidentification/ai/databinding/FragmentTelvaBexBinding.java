/*
 * Turns the inflated mushroom details layout into typed references. inflate builds the view tree
 * and hands it to bind, which looks up nineteen required views one after another and throws on the
 * first absent id. bind then builds the binding and fills the five image fields afterwards. The
 * required views are public final fields set by the constructor, while the images are plain
 * mutable fields that can stay null. getRoot returns the same root that bind received.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fragment_mushroom_info layout: a mushroom's characteristics (cap, stipe, hymenium, spore print, ecology) in MushroomInfoFragment.
 */
public final class FragmentTelvaBexBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the View given to bind, not a child found by id.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBackViewUpgrade;
    public final AppCompatImageView ivClose;
    public final ShapeableImageView ivTitle;
    public final AppCompatTextView tvCap;
    public final AppCompatTextView tvEcological;
    public final AppCompatTextView tvHymenium;
    public final AppCompatTextView tvHymeniumAttach;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvInfoContent;
    public final AppCompatTextView tvInfoTitle;
    public final AppCompatTextView tvItemName;
    public final AppCompatTextView tvSpore;
    public final AppCompatTextView tvStipe;
    public final AppCompatTextView tvUpgrade;
    public final ConstraintLayout upgrade;
    public final LinearLayoutCompat viewChar;
    public final FrameLayout viewContent;
    public final ConstraintLayout viewInfoRate;
    /** The five images of the rate view (BaseLambda 25), looked up after the required views. */
    public AppCompatImageView image1;
    /**
     * Like image1, these four are set by bind after the constructor has run, not through it, so
     * they are not final and read null when the layout lacks the id.
     */
    public AppCompatImageView image2;
    public AppCompatImageView image3;
    public AppCompatImageView image4;
    public AppCompatImageView image5;

    /**
     * Takes the nineteen required child views after the root, in the same order bind passes them;
     * many share AppCompatTextView, so a swapped argument still compiles and binds the wrong text
     * view.
     */
    public FragmentTelvaBexBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivBackViewUpgrade, AppCompatImageView ivClose, ShapeableImageView ivTitle, AppCompatTextView tvCap, AppCompatTextView tvEcological, AppCompatTextView tvHymenium, AppCompatTextView tvHymeniumAttach, AppCompatTextView tvInfo, AppCompatTextView tvInfoContent, AppCompatTextView tvInfoTitle, AppCompatTextView tvItemName, AppCompatTextView tvSpore, AppCompatTextView tvStipe, AppCompatTextView tvUpgrade, ConstraintLayout upgrade, LinearLayoutCompat viewChar, FrameLayout viewContent, ConstraintLayout viewInfoRate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackViewUpgrade = ivBackViewUpgrade;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.tvCap = tvCap;
        this.tvEcological = tvEcological;
        this.tvHymenium = tvHymenium;
        this.tvHymeniumAttach = tvHymeniumAttach;
        this.tvInfo = tvInfo;
        this.tvInfoContent = tvInfoContent;
        this.tvInfoTitle = tvInfoTitle;
        this.tvItemName = tvItemName;
        this.tvSpore = tvSpore;
        this.tvStipe = tvStipe;
        this.tvUpgrade = tvUpgrade;
        this.upgrade = upgrade;
        this.viewChar = viewChar;
        this.viewContent = viewContent;
        this.viewInfoRate = viewInfoRate;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root rather than
     * parent, then adds it by hand when asked; parent may be null only when attachToParent is
     * false, because addView is called on it otherwise.
     */
    public static FragmentTelvaBexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mushroom_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in parent before bind runs, so a
        // missing required view throws with the view still added.
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentTelvaBexBinding bind(View root) {
        // One id variable is reused for every lookup so each failure message names the id just
        // searched for, given by getResourceName in package:type/entry form.
        int id = R.id.iv_back;
        // findChildViewById searches below root, not root itself, and returns null when the id is
        // absent; its generic result is cast to the declared type on assignment, so a view of
        // another class throws ClassCastException instead.
        AppCompatImageView ivBackView = ViewBindings.findChildViewById(root, id);
        if (ivBackView == null) {
            // Thrown explicitly so bind stops at the first absent view: without iv_close, for
            // example, the message names iv_close and no later view is searched.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_back_view_upgrade;
        AppCompatImageView ivBackViewUpgradeView = ViewBindings.findChildViewById(root, id);
        if (ivBackViewUpgradeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_close;
        AppCompatImageView ivCloseView = ViewBindings.findChildViewById(root, id);
        if (ivCloseView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_title;
        // Declared as ShapeableImageView, the only Material view here, so the layout's iv_title
        // must be that class or a subclass.
        ShapeableImageView ivTitleView = ViewBindings.findChildViewById(root, id);
        if (ivTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_cap;
        AppCompatTextView tvCapView = ViewBindings.findChildViewById(root, id);
        if (tvCapView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_ecological;
        AppCompatTextView tvEcologicalView = ViewBindings.findChildViewById(root, id);
        if (tvEcologicalView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_hymenium;
        AppCompatTextView tvHymeniumView = ViewBindings.findChildViewById(root, id);
        if (tvHymeniumView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_hymenium_attach;
        AppCompatTextView tvHymeniumAttachView = ViewBindings.findChildViewById(root, id);
        if (tvHymeniumAttachView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_info;
        AppCompatTextView tvInfoView = ViewBindings.findChildViewById(root, id);
        if (tvInfoView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_info_content;
        AppCompatTextView tvInfoContentView = ViewBindings.findChildViewById(root, id);
        if (tvInfoContentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_info_title;
        AppCompatTextView tvInfoTitleView = ViewBindings.findChildViewById(root, id);
        if (tvInfoTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_item_name;
        AppCompatTextView tvItemNameView = ViewBindings.findChildViewById(root, id);
        if (tvItemNameView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_spore;
        AppCompatTextView tvSporeView = ViewBindings.findChildViewById(root, id);
        if (tvSporeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_stipe;
        AppCompatTextView tvStipeView = ViewBindings.findChildViewById(root, id);
        if (tvStipeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_upgrade;
        AppCompatTextView tvUpgradeView = ViewBindings.findChildViewById(root, id);
        if (tvUpgradeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.upgrade;
        ConstraintLayout upgradeView = ViewBindings.findChildViewById(root, id);
        if (upgradeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_char;
        LinearLayoutCompat viewCharView = ViewBindings.findChildViewById(root, id);
        if (viewCharView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_content;
        FrameLayout viewContentView = ViewBindings.findChildViewById(root, id);
        if (viewContentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Last required lookup; the binding object is created only after every check has passed,
        // so a failure leaves no partly built binding.
        id = R.id.view_info_rate;
        ConstraintLayout viewInfoRateView = ViewBindings.findChildViewById(root, id);
        if (viewInfoRateView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root is cast rather than looked up, so a layout whose top element is not a
        // ConstraintLayout fails here with ClassCastException even after all nineteen lookups
        // passed.
        FragmentTelvaBexBinding binding = new FragmentTelvaBexBinding((ConstraintLayout) root, ivBackView, ivBackViewUpgradeView, ivCloseView, ivTitleView, tvCapView, tvEcologicalView, tvHymeniumView, tvHymeniumAttachView, tvInfoView, tvInfoContentView, tvInfoTitleView, tvItemNameView, tvSporeView, tvStipeView, tvUpgradeView, upgradeView, viewCharView, viewContentView, viewInfoRateView);
        // The five images are looked up without a null check, so each stays null when its id is
        // absent, and anyone reading image1 to image5 has to allow for that.
        binding.image1 = ViewBindings.findChildViewById(root, R.id.image1);
        binding.image2 = ViewBindings.findChildViewById(root, R.id.image2);
        binding.image3 = ViewBindings.findChildViewById(root, R.id.image3);
        binding.image4 = ViewBindings.findChildViewById(root, R.id.image4);
        binding.image5 = ViewBindings.findChildViewById(root, R.id.image5);
        return binding;
    }

    /**
     * The covariant return gives callers the ConstraintLayout type without a cast, while code
     * holding a ViewBinding still sees a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
