/*
 * Holds the child views of one of two layouts behind a single binding type: a record list row,
 * built by inflate from adapter_record, or a native ad view, built by bindNativeAd from a view
 * that is already inflated. layoutType records which constructor ran, and getRoot uses it to cast
 * rootView back to that layout's root class. The fields are typed loosely (View, ViewGroup,
 * Object) so both shapes fit, which means that in the ad shape most fields hold ad views unrelated
 * to their names. Both factories look up each required child by id in a fixed order and throw on
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdapterRecordBinding implements ViewBinding {
  // 0: record item layout, 1: native ad layout
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final View ivDelete;

  @NonNull
  public final View ivPlant;

  @NonNull
  public final View layoutNativeAd;

  @NonNull
  public final View layoutNormal;

  @NonNull
  public final Object nativeAd;

  @NonNull
  public final View tvAddReminder;

  @NonNull
  public final View tvCommonName;

  @NonNull
  public final View tvDateCreated;

  @NonNull
  public final View tvName;

  @NonNull
  public final ViewGroup viewReminder;

  /**
   * Record-row form: each field receives the view its name suggests, and layoutType 0 ties
   * rootView to ConstraintLayout.
   */
  public AdapterRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageFilterView ivPlant,
      @NonNull FrameLayout layoutNativeAd, @NonNull ConstraintLayout layoutNormal,
      @NonNull NativeAdBinding2 nativeAd, @NonNull AppCompatTextView tvAddReminder,
      @NonNull AppCompatTextView tvCommonName, @NonNull AppCompatTextView tvDateCreated,
      @NonNull AppCompatTextView tvName, @NonNull RecyclerView viewReminder) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPlant = ivPlant;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutNormal = layoutNormal;
    this.nativeAd = nativeAd;
    this.tvAddReminder = tvAddReminder;
    this.tvCommonName = tvCommonName;
    this.tvDateCreated = tvDateCreated;
    this.tvName = tvName;
    this.viewReminder = viewReminder;
  }

  /**
   * Ad form: the ad views are spread over the record-named fields, for example advertiser goes to
   * layoutNormal, body to ivDelete, headline to layoutNativeAd, media to tvAddReminder and stars
   * to tvDateCreated, so code reading an ad binding must follow this mapping, not the field names.
   */
  public AdapterRecordBinding(@NonNull NativeAdView adView, @NonNull TextView advertiser,
      @NonNull TextView body, @NonNull AppCompatButton callToAction, @NonNull TextView headline,
      @NonNull AppCompatImageView icon, @NonNull CardView iconContainer, @NonNull MediaView media,
      @NonNull CardView mediaContainer, @NonNull RatingBar stars,
      @NonNull LinearLayout layoutAction, @NonNull NativeAdView nativeAdView) {
    this.layoutType = 1;
    this.rootView = adView;
    this.layoutNormal = advertiser;
    this.ivDelete = body;
    this.ivPlant = callToAction;
    this.layoutNativeAd = headline;
    this.ivAdd = icon;
    this.nativeAd = iconContainer;
    this.tvAddReminder = media;
    this.tvCommonName = mediaContainer;
    this.tvDateCreated = stars;
    this.tvName = layoutAction;
    this.viewReminder = nativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Any layoutType other than 0 takes the NativeAdView branch; since each constructor pairs its
    // layoutType with a matching root class, the stored object always matches the cast.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (NativeAdView) rootView;
    }
  }

  /**
   * Binds an existing ad view without inflating. The children are found before rootView is cast,
   * so a root that is not a NativeAdView fails with ClassCastException only after every child id
   * was found.
   */
  @NonNull
  public static AdapterRecordBinding bindNativeAd(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break out of this labelled block skips the return and
    // leaves id naming the child that was not found.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adIconContainer;
      CardView adIconContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.adIconContainer);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adMediaContainer;
      CardView adMediaContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.adMediaContainer);
      if (adMediaContainer == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAction);
      if (layoutAction == null) {
        break missingId;
      }

      // The same object is passed as both the root and the last argument, so rootView and
      // viewReminder refer to one NativeAdView.
      NativeAdView adView = (NativeAdView) rootView;
      return new AdapterRecordBinding(adView, adAdvertiser, adBody, adCallToAction, adHeadline,
          adIcon, adIconContainer, adMedia, adMediaContainer, adStars, layoutAction, adView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates adapter_record and binds it. parent may be null and is used only by the inflater;
   * attachToRoot is false, so the returned root is not added to parent and attaching it is left to
   * the caller.
   */
  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.adapter_record, parent, false);
    // Every listed child is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_plant;
      ImageFilterView ivPlant = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_plant);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      FrameLayout layoutNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNativeAd);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      ConstraintLayout layoutNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNormal);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // Looked up as a plain View because it is handed to NativeAdBinding2.bind2, whose result
      // becomes the nativeAd field; the null check comes first so bind2 never receives null.
      View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
      if (nativeAdView == null) {
        break missingId;
      }
      NativeAdBinding2 nativeAd = NativeAdBinding2.bind2(nativeAdView);

      id = R.id.tvAddReminder;
      AppCompatTextView tvAddReminder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddReminder);
      if (tvAddReminder == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      AppCompatTextView tvCommonName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_common_name);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_date_created;
      AppCompatTextView tvDateCreated = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_date_created);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewReminder;
      RecyclerView viewReminder = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.viewReminder);
      if (viewReminder == null) {
        break missingId;
      }

      // The root cast assumes adapter_record has a ConstraintLayout root; any other root fails
      // with ClassCastException after all children were found.
      return new AdapterRecordBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivPlant,
          layoutNativeAd, layoutNormal, nativeAd, tvAddReminder, tvCommonName, tvDateCreated,
          tvName, viewReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
