/*
 * Holds references to a scrollable screen's views, with the NestedScrollView that getRoot returns
 * at the top. Two fields are nested bindings, plantItem and layoutGuide, so their views are
 * reached through those objects. The constructor only stores what it is given, without lookup or
 * null checks, so each reference is exactly what the caller passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PlantListScreenBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AppCompatImageView iconImage;

  /**
   * A PlantItemBinding can be any of its variants; check its variant before using its shared
   * fields, since their types differ.
   */
  public final PlantItemBinding plantItem;

  /**
   * A ShimmerFrameLayout from the shimmer library; nothing here starts or stops its animation.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView infoText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout actionLayout;

  public final OfferBinding layoutGuide;

  public final FrameLayout adContainer;

  public final ConstraintLayout bottomContainer;

  /**
   * Arguments are matched by position only, so two views of the same type, such as any of the six
   * ConstraintLayout parameters, can be swapped without a compile error.
   */
  public PlantListScreenBinding(NestedScrollView rootView, AppCompatImageView iconImage,
      PlantItemBinding plantItem, ShimmerFrameLayout shimmerLayout, RecyclerView recyclerView,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView infoText,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout detailLayout, ConstraintLayout infoLayout, ConstraintLayout actionLayout,
      OfferBinding layoutGuide, FrameLayout adContainer, ConstraintLayout bottomContainer) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.plantItem = plantItem;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.layoutGuide = layoutGuide;
    this.adContainer = adContainer;
    this.bottomContainer = bottomContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
