/*
 * Holds the views of the taxonomy screen as public final fields: header controls, the image, the
 * text views for each rank and the upgrade panel. Each field is set exactly once in the
 * constructor from the argument of the same name, with no checks, so null-safety rests on the code
 * that supplies the views. getRoot returns the containing ConstraintLayout typed as itself instead
 * of as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fragment_insect_info_taxonomy layout, built by TelvaBexTaxonomyInflater.
 */
public final class FragmentTelvaBexTaxonomyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCloseUpgrade;
    public final AppCompatImageView ivClassIdentification;
    public final AppCompatImageView ivSpeciesIdentification;
    public final AppCompatImageView ivHealthIdentification;
    public final AppCompatImageView ivNutritionalIdentification;
    public final AppCompatImageView ivTract;
    /**
     * ivWall is a ShapeableImageView from the Material library, so its shape can be set through
     * this reference, unlike the AppCompatImageView fields above it.
     */
    public final ShapeableImageView ivWall;
    /**
     * Constructor parameters follow this same field order, so a caller passing views by position
     * must keep tvTaxClass, tvFamily and tvGenus before tvTaxonomy, tvTaxonomyGuide and tvName,
     * and those before tvKingdom, tvOrder and tvPhylum.
     */
    public final AppCompatTextView tvTaxClass;
    public final AppCompatTextView tvFamily;
    public final AppCompatTextView tvGenus;
    public final AppCompatTextView tvTaxonomy;
    public final AppCompatTextView tvTaxonomyGuide;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvKingdom;
    public final AppCompatTextView tvOrder;
    public final AppCompatTextView tvPhylum;
    /**
     * Despite its iv prefix, ivUpgrade is an AppCompatTextView, so text can be set on it and
     * ImageView calls are not available.
     */
    public final AppCompatTextView ivUpgrade;
    public final FrameLayout viewContent;
    public final ConstraintLayout viewInfoRate;
    public final FrameLayout viewTitle;
    public final FrameLayout viewTopBlock;
    public final ConstraintLayout viewUpgrade;

    /**
     * Takes 24 views in declaration order. Because many of them share a type, swapping two
     * AppCompatTextView or AppCompatImageView arguments still compiles and silently binds the
     * wrong view.
     */
    public FragmentTelvaBexTaxonomyBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivCloseUpgrade, AppCompatImageView ivClassIdentification, AppCompatImageView ivSpeciesIdentification, AppCompatImageView ivHealthIdentification, AppCompatImageView ivNutritionalIdentification, AppCompatImageView ivTract, ShapeableImageView ivWall, AppCompatTextView tvTaxClass, AppCompatTextView tvFamily, AppCompatTextView tvGenus, AppCompatTextView tvTaxonomy, AppCompatTextView tvTaxonomyGuide, AppCompatTextView tvName, AppCompatTextView tvKingdom, AppCompatTextView tvOrder, AppCompatTextView tvPhylum, AppCompatTextView ivUpgrade, FrameLayout viewContent, ConstraintLayout viewInfoRate, FrameLayout viewTitle, FrameLayout viewTopBlock, ConstraintLayout viewUpgrade) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCloseUpgrade = ivCloseUpgrade;
        this.ivClassIdentification = ivClassIdentification;
        this.ivSpeciesIdentification = ivSpeciesIdentification;
        this.ivHealthIdentification = ivHealthIdentification;
        this.ivNutritionalIdentification = ivNutritionalIdentification;
        this.ivTract = ivTract;
        this.ivWall = ivWall;
        this.tvTaxClass = tvTaxClass;
        this.tvFamily = tvFamily;
        this.tvGenus = tvGenus;
        this.tvTaxonomy = tvTaxonomy;
        this.tvTaxonomyGuide = tvTaxonomyGuide;
        this.tvName = tvName;
        this.tvKingdom = tvKingdom;
        this.tvOrder = tvOrder;
        this.tvPhylum = tvPhylum;
        this.ivUpgrade = ivUpgrade;
        this.viewContent = viewContent;
        this.viewInfoRate = viewInfoRate;
        this.viewTitle = viewTitle;
        this.viewTopBlock = viewTopBlock;
        this.viewUpgrade = viewUpgrade;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
