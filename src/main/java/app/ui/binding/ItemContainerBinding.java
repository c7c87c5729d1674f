/*
 * Holds a ConstraintLayout root with a FrameLayout container, a nested TitleBarBinding and two
 * text views. getRoot returns that root, and the constructor stores each reference as given, with
 * no lookup or null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemContainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout containerMain;

  /**
   * The title bar's views are reached through this nested binding, not through fields of this
   * class.
   */
  public final TitleBarBinding lnHeaderBar;

  public final AppCompatTextView txt_header;

  public final AppCompatTextView txt_l;

  public ItemContainerBinding(ConstraintLayout rootView,
      FrameLayout containerMain, TitleBarBinding lnHeaderBar,
      AppCompatTextView txt_header, AppCompatTextView txt_l) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.lnHeaderBar = lnHeaderBar;
    this.txt_header = txt_header;
    this.txt_l = txt_l;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
