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
    public final AppCompatImageView ivBackViewUpgrade;
    public final AppCompatImageView ivStar1;
    public final AppCompatImageView ivStar2;
    public final AppCompatImageView ivStar3;
    public final AppCompatImageView ivStar4;
    public final AppCompatImageView ivStar5;
    public final ShapeableImageView ivTitle;
    public final AppCompatTextView tvClassContent;
    public final AppCompatTextView tvFamilyContent;
    public final AppCompatTextView tvGenusContent;
    public final AppCompatTextView tvInfoTitle;
    public final AppCompatTextView tvInfoType;
    public final AppCompatTextView tvItemName;
    public final AppCompatTextView tvKingdomContent;
    public final AppCompatTextView tvOrderContent;
    public final AppCompatTextView tvPhylumContent;
    public final AppCompatTextView tvUpgrade;
    public final FrameLayout viewContent;
    public final ConstraintLayout viewInfoRate;
    public final FrameLayout viewTitle;
    public final FrameLayout viewTopBlock;
    public final ConstraintLayout viewUpgrade;

    public FragmentTelvaBexTaxonomyBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivBackViewUpgrade, AppCompatImageView ivStar1, AppCompatImageView ivStar2, AppCompatImageView ivStar3, AppCompatImageView ivStar4, AppCompatImageView ivStar5, ShapeableImageView ivTitle, AppCompatTextView tvClassContent, AppCompatTextView tvFamilyContent, AppCompatTextView tvGenusContent, AppCompatTextView tvInfoTitle, AppCompatTextView tvInfoType, AppCompatTextView tvItemName, AppCompatTextView tvKingdomContent, AppCompatTextView tvOrderContent, AppCompatTextView tvPhylumContent, AppCompatTextView tvUpgrade, FrameLayout viewContent, ConstraintLayout viewInfoRate, FrameLayout viewTitle, FrameLayout viewTopBlock, ConstraintLayout viewUpgrade) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackViewUpgrade = ivBackViewUpgrade;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.ivTitle = ivTitle;
        this.tvClassContent = tvClassContent;
        this.tvFamilyContent = tvFamilyContent;
        this.tvGenusContent = tvGenusContent;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoType = tvInfoType;
        this.tvItemName = tvItemName;
        this.tvKingdomContent = tvKingdomContent;
        this.tvOrderContent = tvOrderContent;
        this.tvPhylumContent = tvPhylumContent;
        this.tvUpgrade = tvUpgrade;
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
