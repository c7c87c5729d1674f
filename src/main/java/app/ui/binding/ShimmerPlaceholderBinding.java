/*
 * Holds a ConstraintLayout root with a shimmer skeleton, a placeholder image and two text views,
 * and returns that root from getRoot; the constructor stores the references as given without
 * checking them.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView img_alternative_placeholder;

  /**
   * A ShimmerFrameLayout from the shimmer library; nothing here starts or stops its animation.
   */
  public final ShimmerFrameLayout skeletonLayout;

  public final AppCompatTextView txt_alternative;

  public final AppCompatTextView txt_des;

  public ShimmerPlaceholderBinding(ConstraintLayout rootView,
      AppCompatImageView img_alternative_placeholder,
      ShimmerFrameLayout skeletonLayout, AppCompatTextView txt_alternative,
      AppCompatTextView txt_des) {
    this.rootView = rootView;
    this.img_alternative_placeholder = img_alternative_placeholder;
    this.skeletonLayout = skeletonLayout;
    this.txt_alternative = txt_alternative;
    this.txt_des = txt_des;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
