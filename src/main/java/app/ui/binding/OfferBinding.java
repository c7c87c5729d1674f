/*
 * Holds the image and two text views of an offer layout in one of two forms that differ by root
 * class: a LinearLayout root with an ImageFilterView image (layoutType 0) or a ConstraintLayout
 * root (layoutType 1). getRoot casts rootView back according to layoutType, and bind checks four
 * required children and builds the ConstraintLayout form.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

public final class OfferBinding implements ViewBinding {
  // 0: LinearLayout root, 1: ConstraintLayout root
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView ivOfferRight;

  @NonNull
  public final AppCompatTextView tvClaimOffer;

  @NonNull
  public final AppCompatTextView tvTitleOffer;

  /**
   * The ImageFilterView argument is stored in an AppCompatImageView field, which compiles because
   * ImageFilterView is a subclass of that type.
   */
  public OfferBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivOfferRight,
      @NonNull AppCompatTextView tvClaimOffer, @NonNull AppCompatTextView tvTitleOffer) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.ivOfferRight = ivOfferRight;
    this.tvClaimOffer = tvClaimOffer;
    this.tvTitleOffer = tvTitleOffer;
  }

  public OfferBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivOfferRight,
      @NonNull AppCompatTextView tvClaimOffer, @NonNull AppCompatTextView tvTitleOffer) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.ivOfferRight = ivOfferRight;
    this.tvClaimOffer = tvClaimOffer;
    this.tvTitleOffer = tvTitleOffer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each constructor pairs its layoutType with its own root class, so the cast here always
    // matches the stored object.
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Expects an inflated view whose root is a ConstraintLayout; any other root passes the child
   * checks and then fails with ClassCastException.
   */
  @NonNull
  public static OfferBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its id.
    int id;
    missingId: {
      // iv_box must exist for bind to succeed, but it is not passed on, so the binding has no
      // field for it.
      id = R.id.iv_box;
      AppCompatImageView ivBox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_box);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_offer_right;
      AppCompatImageView ivOfferRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_offer_right);
      if (ivOfferRight == null) {
        break missingId;
      }

      id = R.id.tv_claim_offer;
      AppCompatTextView tvClaimOffer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_claim_offer);
      if (tvClaimOffer == null) {
        break missingId;
      }

      id = R.id.tv_title_offer;
      AppCompatTextView tvTitleOffer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_offer);
      if (tvTitleOffer == null) {
        break missingId;
      }

      // The static types here, ConstraintLayout and AppCompatImageView, select the second
      // constructor, so the result always has layoutType 1.
      return new OfferBinding((ConstraintLayout) rootView, ivOfferRight, tvClaimOffer, tvTitleOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
