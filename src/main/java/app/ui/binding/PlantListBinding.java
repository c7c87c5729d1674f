/*
 * Holds references for two different layouts in one class, and variant records which constructor
 * filled the fields: variant 0 is a ConstraintLayout row whose root view is container, variant 1 a
 * LinearLayout holding a RecyclerView. getRoot picks the root by variant, and divider and list
 * must be cast by variant before use.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlantListBinding implements ViewBinding {
  // Tells which constructor filled the fields.
  public final int variant;

  public final ViewGroup root;

  public final AppCompatTextView title;

  /**
   * An ImageFilterView in variant 0 and a RelativeLayout in variant 1.
   */
  public final View divider;

  public final AppCompatImageView image;

  public final AppCompatImageView thumbnail;

  public final ConstraintLayout container;

  public final AppCompatTextView subtitle;

  /**
   * An AppCompatTextView in variant 0 and a RecyclerView in variant 1.
   */
  public final View list;

  /**
   * In variant 0 the layout's root is container, while root holds a second ConstraintLayout.
   */
  public PlantListBinding(ConstraintLayout container, AppCompatImageView image,
      ImageFilterView divider, AppCompatImageView thumbnail, ConstraintLayout root,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView list) {
    this.variant = 0;
    this.container = container;
    this.image = image;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return container;
      default:
        // Reached only for variant 1, where root is a LinearLayout.
        return (LinearLayout) root;
    }
  }

  public PlantListBinding(LinearLayout root, AppCompatTextView title, RelativeLayout divider,
      AppCompatImageView image, AppCompatImageView thumbnail, ConstraintLayout container,
      AppCompatTextView subtitle, RecyclerView list) {
    this.variant = 1;
    this.root = root;
    this.title = title;
    this.divider = divider;
    this.image = image;
    this.thumbnail = thumbnail;
    this.container = container;
    this.subtitle = subtitle;
    this.list = list;
  }
}
