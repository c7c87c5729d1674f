/*
 * Holds view references for several unrelated row and ad layouts in one class, and variant records
 * which constructor filled the shared fields, so a field's type and meaning change with it.
 * inflate builds variant 0 from adapter_looks_like_plant: it looks up each required child by ID,
 * binds the nested native_ad_view as a variant 2 instance, checks the small_native_ad children,
 * and then assembles the result. bind wraps an already inflated NativeAdView as variant 3. Both
 * stop at the first missing view and throw a NullPointerException naming its resource, so lookup
 * order decides which ID is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PlantItemBinding implements ViewBinding {
  // Tells which constructor filled the fields; the layout behind each field depends on it.
  public final int variant;

  /**
   * A ConstraintLayout in variants 0, 1 and 4 and a NativeAdView in 2 and 3; getRoot,
   * getRootLayout and getNativeAdView cast it accordingly.
   */
  public final ViewGroup root;

  /**
   * The ad icon image in variants 2 and 3.
   */
  public final AppCompatImageView ivInfoType;

  /**
   * A FrameLayout in variants 0, 1 and 4, the advertiser text in variant 2 and the body text in
   * variant 3.
   */
  public final View layoutNativeAd;

  /**
   * A CardView in variant 0, a ConstraintLayout in 1 and 4, and the ad icon's CardView container
   * in 2 and 3.
   */
  public final ViewGroup layoutNormal;

  /**
   * A FrameLayout in variant 0, an image view in 1 and 4, the body text in 2 and the
   * call-to-action button in 3.
   */
  public final View layoutSmallNativeAd;

  /**
   * An ImageFilterView in variants 0, 1 and 4 and the headline text in 2 and 3.
   */
  public final View mediaThumb;

  /**
   * Variant 0 nests the variant 2 binding of native_ad_view here; variant 1 keeps a text view, 2
   * the RatingBar and 3 the MediaView.
   */
  public final Object nativeAd;

  /**
   * Variant 0 stores a NativeAdBinding here, variant 1 a text view, variant 2 a LinearLayout
   * and variant 3 a Barrier.
   */
  public final Object smallNativeAd;

  /**
   * A CardView in variant 0, a NativeAdPairBinding in 1, the call-to-action button in 2 and the
   * media CardView in 3.
   */
  public final Object smallNonItem;

  /**
   * The name text in variants 0, 1 and 4; in 2 and 3 it is the NativeAdView root again, the same
   * object as root.
   */
  public final View tvName;

  /**
   * Variant 1 puts a NativeAdPairBinding in smallNonItem, text views in nativeAd and
   * smallNativeAd, and an image view rather than a FrameLayout in layoutSmallNativeAd.
   */
  public PlantItemBinding(ConstraintLayout root, AppCompatImageView ivInfoType,
      AppCompatImageView layoutSmallNativeAd, ImageFilterView mediaThumb, FrameLayout layoutNativeAd,
      ConstraintLayout layoutNormal, NativeAdPairBinding smallNonItem, AppCompatTextView tvName,
      AppCompatTextView nativeAd, AppCompatTextView smallNativeAd) {
    this.variant = 1;
    this.root = root;
    this.ivInfoType = ivInfoType;
    this.layoutSmallNativeAd = layoutSmallNativeAd;
    this.mediaThumb = mediaThumb;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutNormal = layoutNormal;
    this.smallNonItem = smallNonItem;
    this.tvName = tvName;
    this.nativeAd = nativeAd;
    this.smallNativeAd = smallNativeAd;
  }

  /**
   * Variant 4, the search-entity row (adapter_search_entity): the add and delete icons sit in
   * ivInfoType and layoutSmallNativeAd, the photo in mediaThumb, the ad binding in smallNativeAd,
   * the common name in nativeAd and the date in smallNonItem.
   */
  public PlantItemBinding(ConstraintLayout root, AppCompatImageView ivAdd, AppCompatImageView ivDelete,
      ImageFilterView ivPlant, FrameLayout layoutNativeAd, ConstraintLayout layoutNormal,
      NativeAdBinding2 nativeAdView, AppCompatTextView tvCommonName, AppCompatTextView tvDateCreated,
      AppCompatTextView tvName) {
    this.variant = 4;
    this.root = root;
    this.ivInfoType = ivAdd;
    this.layoutSmallNativeAd = ivDelete;
    this.mediaThumb = ivPlant;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutNormal = layoutNormal;
    this.smallNativeAd = nativeAdView;
    this.nativeAd = tvCommonName;
    this.smallNonItem = tvDateCreated;
    this.tvName = tvName;
  }

  /**
   * Binds an existing ad view as variant 3. Each required child is searched for under rootView in
   * turn, and the first null breaks out of the labeled block while id still names that view, which
   * the throw below reports.
   */
  public static PlantItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      // The cast follows all lookups, so a root that is not a NativeAdView fails with
      // ClassCastException only after every child was found.
      NativeAdView nativeAdView = (NativeAdView) rootView;
      // ad_body goes to layoutNativeAd, the button to layoutSmallNativeAd, the headline to
      // mediaThumb, the icon to ivInfoType, its container to layoutNormal, the media to nativeAd,
      // its container to smallNonItem, the barrier to smallNativeAd and the root to both root and
      // tvName.
      return new PlantItemBinding(nativeAdView, adBody, adCallToAction, adHeadline, adIcon,
          adIconContainer, adMedia, adMediaContainer, barrier, nativeAdView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters without adding the
   * view to it. For example, if native_ad_view exists but lacks ad_stars, the nested block breaks
   * with nativeAdId set to ad_stars and the message names that ID, not native_ad_view.
   */
  public static PlantItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.adapter_looks_like_plant, parent, false);
    int id;
    missingId: {
      id = R.id.iv_info_type;
      AppCompatImageView ivInfoType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info_type);
      if (ivInfoType == null) {
        break missingId;
      }

      id = R.id.layoutNativeAd;
      FrameLayout layoutNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNativeAd);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      CardView layoutNormal = (CardView) ViewBindings.findChildViewById(rootView, R.id.layoutNormal);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layoutSmallNativeAd;
      FrameLayout layoutSmallNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSmallNativeAd);
      if (layoutSmallNativeAd == null) {
        break missingId;
      }

      id = R.id.mediaThumb;
      ImageFilterView mediaThumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.mediaThumb);
      if (mediaThumb == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // Kept as a plain View until its own children are found, then cast to NativeAdView for the
      // nested binding.
      View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
      if (nativeAdView == null) {
        break missingId;
      }

      // Tracks lookups under native_ad_view apart from id, so the throw after this block names the
      // nested child that was missing.
      int nativeAdId;
      missingNativeAdId: {
        nativeAdId = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.ad_advertiser);
        if (adAdvertiser == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.ad_body;
        TextView adBody = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.ad_body);
        if (adBody == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.ad_call_to_action;
        AppCompatButton adCallToAction =
            (AppCompatButton) ViewBindings.findChildViewById(nativeAdView, R.id.ad_call_to_action);
        if (adCallToAction == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.ad_headline;
        TextView adHeadline = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.ad_headline);
        if (adHeadline == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.ad_icon;
        AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(nativeAdView, R.id.ad_icon);
        if (adIcon == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.adIconContainer;
        CardView adIconContainer = (CardView) ViewBindings.findChildViewById(nativeAdView, R.id.adIconContainer);
        if (adIconContainer == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.ad_stars;
        RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(nativeAdView, R.id.ad_stars);
        if (adStars == null) {
          break missingNativeAdId;
        }

        nativeAdId = R.id.layoutBottom;
        LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(nativeAdView, R.id.layoutBottom);
        if (layoutBottom == null) {
          break missingNativeAdId;
        }

        NativeAdView nativeAdRoot = (NativeAdView) nativeAdView;
        // A variant 2 binding: advertiser goes to layoutNativeAd, body to layoutSmallNativeAd, the
        // button to smallNonItem, headline to mediaThumb, icon to ivInfoType, its container to
        // layoutNormal, stars to nativeAd, layoutBottom to smallNativeAd and the root to root and
        // tvName.
        PlantItemBinding nativeAd = new PlantItemBinding(nativeAdRoot, adAdvertiser, adBody,
            adCallToAction, adHeadline, adIcon, adIconContainer, adStars, layoutBottom, nativeAdRoot);

        // Found inside the nested block, but a null here breaks the outer label, so it is reported
        // through id like the other direct children of rootView.
        id = R.id.small_native_ad;
        View smallNativeAdView = ViewBindings.findChildViewById(rootView, R.id.small_native_ad);
        if (smallNativeAdView == null) {
          break missingId;
        }

        int smallNativeAdId;
        missingSmallNativeAdId: {
          // The small ad's children are only checked for presence. None is kept, and
          // NativeAdBinding receives just its root, twice.
          smallNativeAdId = R.id.ad_body;
          if ((TextView) ViewBindings.findChildViewById(smallNativeAdView, R.id.ad_body) == null) {
            break missingSmallNativeAdId;
          }

          smallNativeAdId = R.id.ad_call_to_action;
          if ((AppCompatButton) ViewBindings.findChildViewById(smallNativeAdView, R.id.ad_call_to_action) == null) {
            break missingSmallNativeAdId;
          }

          smallNativeAdId = R.id.ad_headline;
          if ((TextView) ViewBindings.findChildViewById(smallNativeAdView, R.id.ad_headline) == null) {
            break missingSmallNativeAdId;
          }

          smallNativeAdId = R.id.ad_icon;
          if ((AppCompatImageView) ViewBindings.findChildViewById(smallNativeAdView, R.id.ad_icon) == null) {
            break missingSmallNativeAdId;
          }

          smallNativeAdId = R.id.adIconContainer;
          if ((CardView) ViewBindings.findChildViewById(smallNativeAdView, R.id.adIconContainer) == null) {
            break missingSmallNativeAdId;
          }

          NativeAdView smallNativeAdRoot = (NativeAdView) smallNativeAdView;
          NativeAdBinding smallNativeAd =
              new NativeAdBinding(smallNativeAdRoot, smallNativeAdRoot);

          // Looked up only after both ad subtrees pass, so a missing ad child is reported first
          // even when these are also missing.
          id = R.id.smallNonItem;
          CardView smallNonItem = (CardView) ViewBindings.findChildViewById(rootView, R.id.smallNonItem);
          if (smallNonItem == null) {
            break missingId;
          }

          id = R.id.tv_name;
          AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
          if (tvName == null) {
            break missingId;
          }

          return new PlantItemBinding((ConstraintLayout) rootView, ivInfoType, layoutNativeAd,
              layoutNormal, layoutSmallNativeAd, mediaThumb, nativeAd, smallNativeAd, smallNonItem,
              tvName);
        }
        // Reached when a child of small_native_ad is missing; the message names that child.
        String missingId = smallNativeAdView.getResources().getResourceName(smallNativeAdId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Reached when a child of native_ad_view is missing.
      String missingId = nativeAdView.getResources().getResourceName(nativeAdId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached when a direct child of rootView is missing, including small_native_ad, smallNonItem
    // and tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Variants 0, 1 and 4 return the ConstraintLayout root, and 2 and 3 return the NativeAdView root.
    switch (variant) {
      case 0:
      case 1:
      case 4:
        return getRootLayout();
      default:
        return (NativeAdView) root;
    }
  }

  /** The NativeAdView root of variants 2 and 3, where the callers load the ad. */
  public final NativeAdView getNativeAdView() {
    // In variants 0, 1 and 4 the root is a ConstraintLayout, so this cast throws
    // ClassCastException there.
    return (NativeAdView) root;
  }

  public final ConstraintLayout getRootLayout() {
    // Only variants 0, 1 and 4 hold a ConstraintLayout here; in 2 and 3 this cast throws
    // ClassCastException.
    return (ConstraintLayout) root;
  }

  /**
   * Variant 0, built by inflate: the fields keep the meanings of their names, and nativeAd holds
   * the nested variant 2 binding.
   */
  public PlantItemBinding(ConstraintLayout root, AppCompatImageView ivInfoType,
      FrameLayout layoutNativeAd, CardView layoutNormal, FrameLayout layoutSmallNativeAd,
      ImageFilterView mediaThumb, PlantItemBinding nativeAd, NativeAdBinding smallNativeAd,
      CardView smallNonItem, AppCompatTextView tvName) {
    this.variant = 0;
    this.root = root;
    this.ivInfoType = ivInfoType;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutNormal = layoutNormal;
    this.layoutSmallNativeAd = layoutSmallNativeAd;
    this.mediaThumb = mediaThumb;
    this.nativeAd = nativeAd;
    this.smallNativeAd = smallNativeAd;
    this.smallNonItem = smallNonItem;
    this.tvName = tvName;
  }

  /**
   * Variant 2: the parameter names are the shared field names, not the ad views passed in, so the
   * call in inflate shows what each slot holds.
   */
  public PlantItemBinding(NativeAdView root, TextView layoutNativeAd, TextView layoutSmallNativeAd,
      AppCompatButton smallNonItem, TextView mediaThumb, AppCompatImageView ivInfoType,
      CardView layoutNormal, RatingBar nativeAd, LinearLayout smallNativeAd, NativeAdView tvName) {
    this.variant = 2;
    this.root = root;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutSmallNativeAd = layoutSmallNativeAd;
    this.smallNonItem = smallNonItem;
    this.mediaThumb = mediaThumb;
    this.ivInfoType = ivInfoType;
    this.layoutNormal = layoutNormal;
    this.nativeAd = nativeAd;
    this.smallNativeAd = smallNativeAd;
    this.tvName = tvName;
  }

  /**
   * Variant 3, built by bind, where the call shows which ad view fills each slot; unlike variant 2
   * it carries a MediaView and a Barrier instead of stars and layoutBottom.
   */
  public PlantItemBinding(NativeAdView root, TextView layoutNativeAd,
      AppCompatButton layoutSmallNativeAd, TextView mediaThumb, AppCompatImageView ivInfoType,
      CardView layoutNormal, MediaView nativeAd, CardView smallNonItem, Barrier smallNativeAd,
      NativeAdView tvName) {
    this.variant = 3;
    this.root = root;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutSmallNativeAd = layoutSmallNativeAd;
    this.mediaThumb = mediaThumb;
    this.ivInfoType = ivInfoType;
    this.layoutNormal = layoutNormal;
    this.nativeAd = nativeAd;
    this.smallNonItem = smallNonItem;
    this.smallNativeAd = smallNativeAd;
    this.tvName = tvName;
  }
}
