/*
 * Exposes typed references to the children of the fragment_result_plant layout so callers avoid
 * repeated id lookups. inflate inflates the layout, optionally adds it to parent, then looks up
 * forty-four required children by id in a fixed order; the first one absent stops the sequence and
 * is reported by resource name in a NullPointerException. Thirty-six of those children are passed
 * to the constructor and kept in final fields, while eight are only checked for presence. getRoot
 * hands back the ConstraintLayout root, as this binding has a single layout shape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alroren.plantidentifier.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ResultPlantBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because inflate casts the inflated root to that class before
   * constructing, which lets getRoot return it with no cast or check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdible;

  @NonNull
  public final ImageFilterView ivGoogle;

  /**
   * Typed as the Material ShapeableImageView, so that class's shape and stroke methods are
   * reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView ivInput;

  @NonNull
  public final FrameLayout ivInputContainer;

  @NonNull
  public final ImageFilterView ivPlantIdentify;

  @NonNull
  public final AppCompatImageView ivPsycho;

  @NonNull
  public final AppCompatImageButton ivScan;

  @NonNull
  public final AppCompatImageButton ivShare;

  /**
   * The iv_vip view, held as a LottieAnimationView; the separately looked-up iv_vip1 image is not
   * kept in any field.
   */
  @NonNull
  public final LottieAnimationView ivVip;

  @NonNull
  public final ImageFilterView ivWiki;

  /**
   * This class sets no adapter or layout manager on the list; those are left to the caller.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TabLayout tabLayoutDetails;

  @NonNull
  public final AppCompatTextView tvAccuracy;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCommonName;

  @NonNull
  public final AppCompatTextView tvCommonNameTitles;

  @NonNull
  public final AppCompatTextView tvEdible;

  @NonNull
  public final AppCompatTextView tvEdibleDesc;

  @NonNull
  public final AppCompatTextView tvIdentifyName;

  @NonNull
  public final AppCompatTextView tvImages;

  @NonNull
  public final AppCompatTextView tvPsycho;

  @NonNull
  public final AppCompatTextView tvPsychoDesc;

  @NonNull
  public final AppCompatTextView tvScientificName;

  @NonNull
  public final AppCompatTextView tvScientificNameTitle;

  @NonNull
  public final AppCompatTextView tvTitleResult;

  @NonNull
  public final AppCompatTextView tvWarningDesc;

  @NonNull
  public final LinearLayoutCompat viewEdible;

  /**
   * Held as a plain View, and inflate looks it up without a cast, so the layout may give this id
   * to any view class; viewLine2 works the same way.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final LinearLayoutCompat viewMushroomSafety;

  @NonNull
  public final ConstraintLayout viewNameCommon;

  @NonNull
  public final LinearLayoutCompat viewPsycho;

  @NonNull
  public final ConstraintLayout viewWarning;

  @NonNull
  public final ViewPager2 vpDetails;

  /**
   * Stores each argument as given and checks nothing, so the non-null and type guarantees come
   * only from inflate's lookups. The parameters are positional and many share a type, fourteen of
   * them AppCompatTextView, so swapping two of those in a call still compiles and binds the wrong
   * views.
   */
  public ResultPlantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEdible, @NonNull ImageFilterView ivGoogle,
      @NonNull ShapeableImageView ivInput, @NonNull FrameLayout ivInputContainer,
      @NonNull ImageFilterView ivPlantIdentify, @NonNull AppCompatImageView ivPsycho,
      @NonNull AppCompatImageButton ivScan, @NonNull AppCompatImageButton ivShare,
      @NonNull LottieAnimationView ivVip, @NonNull ImageFilterView ivWiki,
      @NonNull RecyclerView rvInfo, @NonNull TabLayout tabLayoutDetails,
      @NonNull AppCompatTextView tvAccuracy, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCommonName, @NonNull AppCompatTextView tvCommonNameTitles,
      @NonNull AppCompatTextView tvEdible, @NonNull AppCompatTextView tvEdibleDesc,
      @NonNull AppCompatTextView tvIdentifyName, @NonNull AppCompatTextView tvImages,
      @NonNull AppCompatTextView tvPsycho, @NonNull AppCompatTextView tvPsychoDesc,
      @NonNull AppCompatTextView tvScientificName,
      @NonNull AppCompatTextView tvScientificNameTitle, @NonNull AppCompatTextView tvTitleResult,
      @NonNull AppCompatTextView tvWarningDesc, @NonNull LinearLayoutCompat viewEdible,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull RelativeLayout viewLoading,
      @NonNull LinearLayoutCompat viewMushroomSafety, @NonNull ConstraintLayout viewNameCommon,
      @NonNull LinearLayoutCompat viewPsycho, @NonNull ConstraintLayout viewWarning,
      @NonNull ViewPager2 vpDetails) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdible = ivEdible;
    this.ivGoogle = ivGoogle;
    this.ivInput = ivInput;
    this.ivInputContainer = ivInputContainer;
    this.ivPlantIdentify = ivPlantIdentify;
    this.ivPsycho = ivPsycho;
    this.ivScan = ivScan;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.ivWiki = ivWiki;
    this.rvInfo = rvInfo;
    this.tabLayoutDetails = tabLayoutDetails;
    this.tvAccuracy = tvAccuracy;
    this.tvAdd = tvAdd;
    this.tvCommonName = tvCommonName;
    this.tvCommonNameTitles = tvCommonNameTitles;
    this.tvEdible = tvEdible;
    this.tvEdibleDesc = tvEdibleDesc;
    this.tvIdentifyName = tvIdentifyName;
    this.tvImages = tvImages;
    this.tvPsycho = tvPsycho;
    this.tvPsychoDesc = tvPsychoDesc;
    this.tvScientificName = tvScientificName;
    this.tvScientificNameTitle = tvScientificNameTitle;
    this.tvTitleResult = tvTitleResult;
    this.tvWarningDesc = tvWarningDesc;
    this.viewEdible = viewEdible;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLoading = viewLoading;
    this.viewMushroomSafety = viewMushroomSafety;
    this.viewNameCommon = viewNameCommon;
    this.viewPsycho = viewPsycho;
    this.viewWarning = viewWarning;
    this.vpDetails = vpDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_result_plant and binds it. parent may be null only when attachToParent is
   * false, because the true branch calls parent.addView on it.
   */
  @NonNull
  public static ResultPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies the layout parameters for that root; attaching is
    // then done by hand below, keeping rootView pointing at the inflated layout either way.
    View rootView = inflater.inflate(R.layout.fragment_result_plant, parent, false);
    // Attaching happens before any child is checked, so if a required id is missing the exception
    // is thrown while rootView is already a child of parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every listed child is required; the first one missing is reported by its id.
    int id;
    // Each step stores its id before the lookup; a null result breaks out of this labelled block,
    // skipping the return, so id still holds the failing step. Order decides the report: if both
    // iv_back and tv_add are missing, iv_back is checked first and is the one named.
    missingId: {
      id = R.id.iconExpand;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      // iconExpand, like iconWatering below, is looked up only to confirm it exists and is not
      // passed to the constructor.
      AppCompatImageView iconExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconExpand);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.iconWatering;
      AppCompatImageView iconWatering = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconWatering);
      if (iconWatering == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Each cast assumes the layout declares the id with that class or a subclass; a mismatch
      // throws ClassCastException here instead of the missing-view message.
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdible;
      AppCompatImageView ivEdible = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivEdible);
      if (ivEdible == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageFilterView ivGoogle = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_google);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ShapeableImageView ivInput = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_input);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_input_container;
      FrameLayout ivInputContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.iv_input_container);
      if (ivInputContainer == null) {
        break missingId;
      }

      id = R.id.iv_plant_identify;
      ImageFilterView ivPlantIdentify = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_plant_identify);
      if (ivPlantIdentify == null) {
        break missingId;
      }

      id = R.id.ivPsycho;
      AppCompatImageView ivPsycho = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPsycho);
      if (ivPsycho == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageButton ivScan = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageButton ivShare = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      LottieAnimationView ivVip = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip1;
      // iv_vip1 is checked for presence only; it is a different view from iv_vip and is cast to a
      // different class.
      AppCompatImageView ivVip1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip1);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.iv_wiki;
      ImageFilterView ivWiki = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_wiki);
      if (ivWiki == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      // layoutNormal, ll_btn and nameWatering are also presence-only checks: removing any of them
      // from the layout makes inflate throw even though no field of this binding refers to them.
      ConstraintLayout layoutNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutNormal);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ConstraintLayout llBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.nameWatering;
      AppCompatTextView nameWatering = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameWatering);
      if (nameWatering == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_info);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout_details;
      // The tab layout and the ViewPager2 under vp_details are bound as separate fields; this
      // class does not connect them.
      TabLayout tabLayoutDetails = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout_details);
      if (tabLayoutDetails == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      AppCompatTextView tvAccuracy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_accuracy);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      AppCompatTextView tvCommonName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_common_name);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_common_name_titles;
      AppCompatTextView tvCommonNameTitles = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_common_name_titles);
      if (tvCommonNameTitles == null) {
        break missingId;
      }

      id = R.id.tvEdible;
      AppCompatTextView tvEdible = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEdible);
      if (tvEdible == null) {
        break missingId;
      }

      id = R.id.tvEdibleDesc;
      AppCompatTextView tvEdibleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEdibleDesc);
      if (tvEdibleDesc == null) {
        break missingId;
      }

      id = R.id.tv_identify_name;
      AppCompatTextView tvIdentifyName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_identify_name);
      if (tvIdentifyName == null) {
        break missingId;
      }

      id = R.id.tv_images;
      AppCompatTextView tvImages = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_images);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvPsycho;
      AppCompatTextView tvPsycho = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPsycho);
      if (tvPsycho == null) {
        break missingId;
      }

      id = R.id.tvPsychoDesc;
      AppCompatTextView tvPsychoDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPsychoDesc);
      if (tvPsychoDesc == null) {
        break missingId;
      }

      id = R.id.tv_scientific_name;
      AppCompatTextView tvScientificName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_scientific_name);
      if (tvScientificName == null) {
        break missingId;
      }

      id = R.id.tv_scientific_name_title;
      AppCompatTextView tvScientificNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_scientific_name_title);
      if (tvScientificNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_result;
      AppCompatTextView tvTitleResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_result);
      if (tvTitleResult == null) {
        break missingId;
      }

      id = R.id.tvWarningDesc;
      AppCompatTextView tvWarningDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvWarningDesc);
      if (tvWarningDesc == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      // view_bottom_bar is required but not kept.
      ConstraintLayout viewBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_bottom_bar);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.viewEdible;
      LinearLayoutCompat viewEdible = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.viewEdible);
      if (viewEdible == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.view_line_1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line_2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      RelativeLayout viewLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.viewLoading);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewMushroomSafety;
      LinearLayoutCompat viewMushroomSafety = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.viewMushroomSafety);
      if (viewMushroomSafety == null) {
        break missingId;
      }

      id = R.id.view_name_common;
      ConstraintLayout viewNameCommon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_name_common);
      if (viewNameCommon == null) {
        break missingId;
      }

      id = R.id.view_name_scientific;
      // view_name_scientific is required but not kept, while view_name_common just above is stored
      // as viewNameCommon.
      ConstraintLayout viewNameScientific = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_name_scientific);
      if (viewNameScientific == null) {
        break missingId;
      }

      id = R.id.viewPsycho;
      LinearLayoutCompat viewPsycho = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.viewPsycho);
      if (viewPsycho == null) {
        break missingId;
      }

      id = R.id.view_warning;
      ConstraintLayout viewWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_warning);
      if (viewWarning == null) {
        break missingId;
      }

      id = R.id.vp_details;
      // Last check; reaching the return below means every one of the forty-four ids was found.
      ViewPager2 vpDetails = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_details);
      if (vpDetails == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message. The
      // arguments must line up one for one with the constructor's parameters.
      return new ResultPlantBinding((ConstraintLayout) rootView, ivBack, ivEdible, ivGoogle,
          ivInput, ivInputContainer, ivPlantIdentify, ivPsycho, ivScan, ivShare, ivVip, ivWiki,
          rvInfo, tabLayoutDetails, tvAccuracy, tvAdd, tvCommonName, tvCommonNameTitles, tvEdible,
          tvEdibleDesc, tvIdentifyName, tvImages, tvPsycho, tvPsychoDesc, tvScientificName,
          tvScientificNameTitle, tvTitleResult, tvWarningDesc, viewEdible, viewLine1, viewLine2,
          viewLoading, viewMushroomSafety, viewNameCommon, viewPsycho, viewWarning, vpDetails);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing back button reads
    // "Missing required view with ID: com.alroren.plantidentifier:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; a caller
    // handling a missing view must catch that type, and only the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
