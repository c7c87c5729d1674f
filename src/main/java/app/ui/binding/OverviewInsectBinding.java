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

import com.alroren.plantidentifier.R;

import viewutils.ViewLookup;

/**
 * Typed references into the adapter_overview_insect layout. Once built by inflate, every field
 * points at a view that was found in that inflated tree.
 */
public final class OverviewInsectBinding implements ViewBinding {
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
   * Stores the references as given, with no checks of its own. Only inflate verifies the views, so
   * building an instance directly skips the missing-view error.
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

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout that inflate produced. That view has not been added to any parent.
    return rootView;
  }

  /**
   * Inflates the layout and binds every required view. It throws NullPointerException naming the
   * first id that is not found, so no half-bound instance ever reaches the caller.
   */
  @NonNull
  public static OverviewInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller decides when to
    // add the view. With a null parent, the root's own layout_ size attributes are not applied.
    View rootView = inflater.inflate(R.layout.adapter_overview_insect, parent, false);
    // Every view below must exist; the first missing id is reported by name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // Control leaves this block normally only through a break; a complete lookup returns from
    // inside it.
    missingId: {
      id = R.id.iv_below;
      // The cast checks the view's type as well as its presence. A view with this id but another
      // class fails with ClassCastException, not with the missing-view message below.
      AppCompatImageView ivBelow = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivBelow == null) {
        break missingId;
      }

      id = R.id.iv_below_has_img;
      AppCompatImageView ivBelowHasImg = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivBelowHasImg == null) {
        break missingId;
      }

      id = R.id.iv_botanist;
      AppCompatImageView ivBotanist = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivBotanist == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_has_img;
      AppCompatImageView ivMoreHasImg = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivMoreHasImg == null) {
        break missingId;
      }

      id = R.id.iv_more_water;
      AppCompatImageView ivMoreWater = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivMoreWater == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_has_img;
      AppCompatImageView ivRightHasImg = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivRightHasImg == null) {
        break missingId;
      }

      id = R.id.iv_right_water;
      AppCompatImageView ivRightWater = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivRightWater == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_has_img;
      AppCompatImageView ivTitleHasImg = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivTitleHasImg == null) {
        break missingId;
      }

      id = R.id.iv_title_water;
      AppCompatImageView ivTitleWater = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivTitleWater == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      FrameLayout layoutNativeAd = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      FrameLayout layoutNormal = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // The view is fetched as a plain View because the field keeps the nested NativeAdBinding2
      // built from it, not the view itself.
      View nativeAdView = ViewLookup.findChildViewById(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }
      NativeAdBinding2 binding_nativeAdView = NativeAdBinding2.bind(nativeAdView);

      id = R.id.tv_ask_detail;
      AppCompatTextView tvAskDetail = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAskDetail == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      AppCompatTextView tvChatTitle = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_details_has_img;
      AppCompatTextView tvDetailsHasImg = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDetailsHasImg == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_read_more_has_img;
      AppCompatTextView tvReadMoreHasImg = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvReadMoreHasImg == null) {
        break missingId;
      }

      id = R.id.tvRedlist;
      AppCompatTextView tvRedlist = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvRedlist == null) {
        break missingId;
      }

      id = R.id.tv_start_chat;
      AppCompatTextView tvStartChat = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvStartChat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_has_img;
      AppCompatTextView tvTitleHasImg = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTitleHasImg == null) {
        break missingId;
      }

      id = R.id.tv_title_water;
      AppCompatTextView tvTitleWater = (AppCompatTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTitleWater == null) {
        break missingId;
      }

      id = R.id.view_assist;
      ConstraintLayout viewAssist = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (viewAssist == null) {
        break missingId;
      }

      id = R.id.view_has_img;
      ConstraintLayout viewHasImg = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (viewHasImg == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ConstraintLayout viewItem = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_normal;
      ConstraintLayout viewNormal = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_watering;
      ConstraintLayout viewWatering = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (viewWatering == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new OverviewInsectBinding((FrameLayout) rootView, ivBotanist, ivMore, ivRight,
          ivRightHasImg, ivTitle, ivTitleHasImg, layoutNativeAd, layoutNormal, binding_nativeAdView,
          tvAskDetail, tvChatTitle, tvDetails, tvDetailsHasImg, tvReadMore, tvReadMoreHasImg,
          tvRedlist, tvStartChat, tvTitle, tvTitleHasImg, viewAssist, viewHasImg, viewItem,
          viewNormal);
    }
    // getResourceName gives the full resource name of the failed id, which points straight to the
    // layout entry to look at.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate never returns an instance with a null field, which keeps the
    // @NonNull contract on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
