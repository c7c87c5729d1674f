/*
 * Inflates a list-item layout and binds its child views into typed final fields, so callers reach
 * each view without repeated lookups. The static inflate method inflates the layout without
 * attaching it, then looks up every required child id in a fixed order and stops at the first one
 * absent. On failure it throws a NullPointerException naming that id. On success it passes the
 * found views to the constructor, which only stores them. A few ids are required but not kept, so
 * the layout must still contain them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;


/**
 * Immutable holder: every field is assigned once in the constructor and then exposed as-is, so
 * callers read views directly instead of calling findViewById.
 */
public final class OverviewInsectBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; it is the object getRoot returns and the one a caller
   * attaches to a parent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBotanist;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRightHasImg;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitleHasImg;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final FrameLayout layoutNormal;

  /**
   * Unlike the other fields, this holds a nested binding for the native ad subtree rather than a
   * raw view, so its children are reached through that binding's own fields.
   */
  @NonNull
  public final NativeAdBinding2 nativeAdView;

  @NonNull
  public final AppCompatTextView tvAskDetail;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDetailsHasImg;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvReadMoreHasImg;

  @NonNull
  public final AppCompatTextView tvRedlist;

  @NonNull
  public final AppCompatTextView tvStartChat;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHasImg;

  @NonNull
  public final ConstraintLayout viewAssist;

  @NonNull
  public final ConstraintLayout viewHasImg;

  @NonNull
  public final ConstraintLayout viewItem;

  @NonNull
  public final ConstraintLayout viewNormal;

  /**
   * Stores the given references without checking them; the NonNull annotations are hints to tools,
   * so any null check is done by inflate before it calls this constructor.
   */
  public OverviewInsectBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBotanist,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivRightHasImg, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatImageView ivTitleHasImg, @NonNull FrameLayout layoutNativeAd,
      @NonNull FrameLayout layoutNormal, @NonNull NativeAdBinding2 nativeAdView,
      @NonNull AppCompatTextView tvAskDetail, @NonNull AppCompatTextView tvChatTitle,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvDetailsHasImg,
      @NonNull AppCompatTextView tvReadMore, @NonNull AppCompatTextView tvReadMoreHasImg,
      @NonNull AppCompatTextView tvRedlist, @NonNull AppCompatTextView tvStartChat,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleHasImg,
      @NonNull ConstraintLayout viewAssist, @NonNull ConstraintLayout viewHasImg,
      @NonNull ConstraintLayout viewItem, @NonNull ConstraintLayout viewNormal) {
    this.rootView = rootView;
    this.ivBotanist = ivBotanist;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivRightHasImg = ivRightHasImg;
    this.ivTitle = ivTitle;
    this.ivTitleHasImg = ivTitleHasImg;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutNormal = layoutNormal;
    this.nativeAdView = nativeAdView;
    this.tvAskDetail = tvAskDetail;
    this.tvChatTitle = tvChatTitle;
    this.tvDetails = tvDetails;
    this.tvDetailsHasImg = tvDetailsHasImg;
    this.tvReadMore = tvReadMore;
    this.tvReadMoreHasImg = tvReadMoreHasImg;
    this.tvRedlist = tvRedlist;
    this.tvStartChat = tvStartChat;
    this.tvTitle = tvTitle;
    this.tvTitleHasImg = tvTitleHasImg;
    this.viewAssist = viewAssist;
    this.viewHasImg = viewHasImg;
    this.viewItem = viewItem;
    this.viewNormal = viewNormal;
  }

  /**
   * Satisfies ViewBinding, letting generic code get the top-level view without knowing this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the same instance each time, the root passed to the constructor.
    return rootView;
  }

  /**
   * The parent is used only to size the root's layout params; the new view is returned detached,
   * and the caller must add it to a parent, as an adapter does when it hands the view back.
   */
  @NonNull
  public static OverviewInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // is what the later cast to FrameLayout relies on.
    View rootView = inflater.inflate(R.layout.adapter_overview_insect, parent, false);
    // Every view below must exist; the first missing id is reported by name.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw, while id
    // still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent only the first one checked
      // is reported. This id is checked but not stored in any field, so the layout must contain it
      // even though the binding never exposes it.
      id = R.id.iv_below;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view with the right id but a different class passes the null check and then fails this
      // cast with a ClassCastException instead of the missing-view error.
      AppCompatImageView ivBelow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBelow == null) {
        break missingId;
      }

      id = R.id.iv_below_has_img;
      AppCompatImageView ivBelowHasImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBelowHasImg == null) {
        break missingId;
      }

      id = R.id.iv_botanist;
      AppCompatImageView ivBotanist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBotanist == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_has_img;
      AppCompatImageView ivMoreHasImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHasImg == null) {
        break missingId;
      }

      // Another id that is checked but not stored, like iv_below; removing it from the layout
      // would make inflate throw even though no field uses it.
      id = R.id.iv_more_water;
      AppCompatImageView ivMoreWater = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreWater == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_has_img;
      AppCompatImageView ivRightHasImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightHasImg == null) {
        break missingId;
      }

      id = R.id.iv_right_water;
      AppCompatImageView ivRightWater = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightWater == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_has_img;
      AppCompatImageView ivTitleHasImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHasImg == null) {
        break missingId;
      }

      id = R.id.iv_title_water;
      AppCompatImageView ivTitleWater = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleWater == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      FrameLayout layoutNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      FrameLayout layoutNormal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // Looked up as a plain View because it is handed to NativeAdBinding2.bind rather than used
      // directly.
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Binding happens right after the null check, so bind receives the found view; any failure
      // inside bind comes from that class, not from the missing-id path here.
      NativeAdBinding2 binding_nativeAdView = NativeAdBinding2.bind(nativeAdView);

      id = R.id.tv_ask_detail;
      AppCompatTextView tvAskDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAskDetail == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      AppCompatTextView tvChatTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_details_has_img;
      AppCompatTextView tvDetailsHasImg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsHasImg == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_read_more_has_img;
      AppCompatTextView tvReadMoreHasImg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreHasImg == null) {
        break missingId;
      }

      id = R.id.tvRedlist;
      AppCompatTextView tvRedlist = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedlist == null) {
        break missingId;
      }

      id = R.id.tv_start_chat;
      AppCompatTextView tvStartChat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartChat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_has_img;
      AppCompatTextView tvTitleHasImg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHasImg == null) {
        break missingId;
      }

      // Also required but not stored.
      id = R.id.tv_title_water;
      AppCompatTextView tvTitleWater = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWater == null) {
        break missingId;
      }

      id = R.id.view_assist;
      ConstraintLayout viewAssist = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAssist == null) {
        break missingId;
      }

      id = R.id.view_has_img;
      ConstraintLayout viewHasImg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHasImg == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ConstraintLayout viewItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_normal;
      ConstraintLayout viewNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The last lookup and another required view that is not stored; only after it succeeds does
      // the method build the binding.
      id = R.id.view_watering;
      ConstraintLayout viewWatering = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWatering == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails. Arguments follow the constructor's
      // parameter order, and only the kept views are passed.
      return new OverviewInsectBinding((FrameLayout) rootView, ivBotanist, ivMore, ivRight,
          ivRightHasImg, ivTitle, ivTitleHasImg, layoutNativeAd, layoutNormal, binding_nativeAdView,
          tvAskDetail, tvChatTitle, tvDetails, tvDetailsHasImg, tvReadMore, tvReadMoreHasImg,
          tvRedlist, tvStartChat, tvTitle, tvTitleHasImg, viewAssist, viewHasImg, viewItem,
          viewNormal);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name, so a missing
    // tv_title is reported by a name ending in id/tv_title instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate never returns a partly filled binding, so callers need no null
    // checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
