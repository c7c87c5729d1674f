/*
 * Inflates the fragment_insect_info layout and binds its views by id, checking each required child
 * in a fixed order and stopping at the first one that is missing. inflate drives the whole flow:
 * it inflates without attaching, optionally adds the result to the parent, then walks 48 nested
 * lookups, each guarded by a null check. When every lookup succeeds, 34 of the found views plus
 * the root go into the constructor, which only stores them. When one fails, control drops out of
 * the nesting and an exception names the id of that lookup. getRoot later hands back the stored
 * root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;


/**
 * Each of the 35 fields is final and set exactly once by the constructor, so a binding never
 * changes which views it points at after it is built. All of them are marked NonNull, and inflate
 * backs that by refusing to construct the binding until every stored view has been found.
 */
public final class TelvaBexBinding implements ViewBinding {
    /**
     * Taken from R.id.bannerAds, the first id inflate checks, so a layout missing this view fails
     * before any other lookup runs.
     */
    @NonNull
    public final FrameLayout bannerAds;
    /**
     * Comes from view_best_water_content. The layout-group fields drop the view_ prefix of their
     * ids, while the matching text view tvBestWaterContent comes from tv_best_water_content.
     */
    @NonNull
    public final LinearLayoutCompat bestWaterContent;
    /**
     * Bound from the id viewChar, so the field name reverses the word order of its id; look for
     * viewChar, not charView, in the layout.
     */
    @NonNull
    public final LinearLayoutCompat charView;
    /**
     * A FrameLayout from view_content, and one of three FrameLayout parameters in the constructor,
     * alongside bannerAds and title.
     */
    @NonNull
    public final FrameLayout content;
    /**
     * ivBack comes from iv_back and ivBackViewUpgrade from iv_back_view_upgrade. These are the
     * second and third ids checked, right after bannerAds.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBackViewUpgrade;
    /**
     * The red-list views come from three ids: ivRedListLevel and tvRedListLevel keep their id
     * names, while the redList layout comes from viewRedList.
     */
    @NonNull
    public final AppCompatImageView ivRedListLevel;
    /**
     * The five star fields map one to one onto iv_star_1 through iv_star_5, are looked up in that
     * order, and sit at constructor positions 6 to 10. Renumbering them means changing all three
     * places together.
     */
    @NonNull
    public final AppCompatImageView ivStar1;
    @NonNull
    public final AppCompatImageView ivStar2;
    @NonNull
    public final AppCompatImageView ivStar3;
    @NonNull
    public final AppCompatImageView ivStar4;
    @NonNull
    public final AppCompatImageView ivStar5;
    /**
     * Typed and cast as ShapeableImageView from iv_title, unlike the other image fields. It is a
     * different view from the title field, which is the FrameLayout found under view_title.
     */
    @NonNull
    public final ShapeableImageView ivTitle;
    /**
     * humidContent comes from view_humid_content, and like bestWaterContent it has a matching text
     * field, here tvHumidContent from tv_humid_content.
     */
    @NonNull
    public final LinearLayoutCompat humidContent;
    /**
     * A ConstraintLayout from view_info_rate. It and upgrade are the only ConstraintLayout fields
     * besides root.
     */
    @NonNull
    public final ConstraintLayout infoRate;
    @NonNull
    public final LinearLayoutCompat redList;
    /**
     * This is what getRoot returns, and it is the same view that inflate added to parent when
     * attached was true.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvBestWaterContent;
    /**
     * tvCap, tvEcological, tvHymenium, tvHymeniumAttach, tvSpore and tvStipe keep their camel-case
     * ids unchanged, so each field name equals its id name.
     */
    @NonNull
    public final AppCompatTextView tvCap;
    @NonNull
    public final AppCompatTextView tvEcological;
    @NonNull
    public final AppCompatTextView tvHumidContent;
    @NonNull
    public final AppCompatTextView tvHymenium;
    @NonNull
    public final AppCompatTextView tvHymeniumAttach;
    /**
     * tvInfoContent and tvInfoTitle come from tv_info_content and tv_info_title. The neighbouring
     * tv_info_type and iv_info_type must also exist for inflate to succeed, but neither is stored
     * in any field.
     */
    @NonNull
    public final AppCompatTextView tvInfoContent;
    @NonNull
    public final AppCompatTextView tvInfoTitle;
    /**
     * Comes from tv_item_name. Snake-case text ids lose their underscores in the field name, so
     * tv_item_name becomes tvItemName.
     */
    @NonNull
    public final AppCompatTextView tvItemName;
    @NonNull
    public final AppCompatTextView tvRedListLevel;
    @NonNull
    public final AppCompatTextView tvSpore;
    @NonNull
    public final AppCompatTextView tvStipe;
    @NonNull
    public final AppCompatTextView tvUpgrade;
    /**
     * Declared as plain View and read from view_top_block without a cast, so whatever view class
     * carries that id is accepted. Other fields are cast to a specific class and throw
     * ClassCastException on a mismatch.
     */
    @NonNull
    public final View topBlock;
    /**
     * Comes from view_treatment_content. Unlike humidContent and bestWaterContent,
     * treatmentContent and wateringContent have no matching text-view field, since no text id for
     * them is looked up.
     */
    @NonNull
    public final LinearLayoutCompat treatmentContent;
    /**
     * A ConstraintLayout from view_upgrade. Its text comes from tv_upgrade, the only one of the
     * three tv_upgrade ids whose view is stored.
     */
    @NonNull
    public final ConstraintLayout upgrade;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final LinearLayoutCompat wateringContent;

    /**
     * Takes 35 views and stores each one in its matching field without checking them. The
     * arguments fall into runs of one type: eight AppCompatImageView, then thirteen
     * AppCompatTextView, then mixed layouts. Within a run, a swapped pair still compiles and
     * silently binds the wrong view, so the call in inflate must keep this exact order; for
     * example, tvCap is the second text argument and tvEcological the third.
     */
    public TelvaBexBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView appCompatImageView8, @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull FrameLayout frameLayout2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull FrameLayout frameLayout3, @NonNull View view, @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayoutCompat linearLayoutCompat6) {
        // The assignments only copy references; nothing here inflates, measures or attaches views,
        // so the constructor can just as well wrap views obtained elsewhere, as long as each
        // argument matches its declared type.
        this.root = constraintLayout;
        this.bannerAds = frameLayout;
        this.ivBack = appCompatImageView;
        this.ivBackViewUpgrade = appCompatImageView2;
        this.ivRedListLevel = appCompatImageView3;
        this.ivStar1 = appCompatImageView4;
        this.ivStar2 = appCompatImageView5;
        this.ivStar3 = appCompatImageView6;
        this.ivStar4 = appCompatImageView7;
        this.ivStar5 = appCompatImageView8;
        this.ivTitle = shapeableImageView;
        this.tvBestWaterContent = appCompatTextView;
        this.tvCap = appCompatTextView2;
        this.tvEcological = appCompatTextView3;
        this.tvHumidContent = appCompatTextView4;
        this.tvHymenium = appCompatTextView5;
        this.tvHymeniumAttach = appCompatTextView6;
        this.tvInfoContent = appCompatTextView7;
        this.tvInfoTitle = appCompatTextView8;
        this.tvItemName = appCompatTextView9;
        this.tvRedListLevel = appCompatTextView10;
        this.tvSpore = appCompatTextView11;
        this.tvStipe = appCompatTextView12;
        this.tvUpgrade = appCompatTextView13;
        this.bestWaterContent = linearLayoutCompat;
        this.charView = linearLayoutCompat2;
        this.content = frameLayout2;
        this.humidContent = linearLayoutCompat3;
        this.infoRate = constraintLayout2;
        this.redList = linearLayoutCompat4;
        this.title = frameLayout3;
        this.topBlock = view;
        this.treatmentContent = linearLayoutCompat5;
        this.upgrade = constraintLayout3;
        this.wateringContent = linearLayoutCompat6;
    }

    /**
     * Builds a binding from a fresh inflation of fragment_insect_info and either returns it with
     * every field filled or throws; it never returns null or a partly filled binding. The nesting
     * means each check runs only after all earlier ones have passed, so on failure the work done
     * grows with how late the missing view sits in the chain.
     */
    @NonNull
    public static TelvaBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // Inflation always passes false for attachToRoot, so the returned view is the layout's own
        // root rather than parent. The lookups below search that root, and attaching is done by
        // hand just after.
        View root = inflater.inflate(R.layout.fragment_insect_info, parent, false);
        // When attached is true, the root is added to parent before any lookup runs, so parent
        // must be non-null in that case. When attached is false, parent is used by inflate only
        // for layout parameters.
        if (attached) {
            parent.addView(root);
        }
        // id always holds the resource id of the lookup in progress. Each step assigns it before
        // searching, so when a search returns null, the throw at the end already knows which view
        // was missing.
        int id = R.id.bannerAds;
        // findChildViewById searches the root's descendants and returns null when none of them has
        // the id. Casting that null is legal in Java, so a missing view reaches the null check,
        // while a present view of another class throws ClassCastException here instead of the
        // missing-view error.
        FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bannerAds);
        if (bannerAds != null) {
            // From here on, every step repeats the same three moves: record the id, search, test
            // for null. A new required view must follow that pattern and be nested inside the
            // previous check, or a null would reach the constructor.
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_back_view_upgrade;
                AppCompatImageView ivBackViewUpgrade = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_back_view_upgrade);
                if (ivBackViewUpgrade != null) {
                    // iv_info_type is required: a null result ends inflate with the missing-view
                    // exception, yet the found view is not passed to the constructor.
                    id = R.id.iv_info_type;
                    AppCompatImageView ivInfoType = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_info_type);
                    if (ivInfoType != null) {
                        id = R.id.ivRedListLevel;
                        AppCompatImageView ivRedListLevel = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivRedListLevel);
                        if (ivRedListLevel != null) {
                            // The stars are checked one after another. If iv_star_2 and iv_star_4
                            // are both absent, the error names iv_star_2, because the chain stops
                            // at the first null and id still holds that id.
                            id = R.id.iv_star_1;
                            AppCompatImageView ivStar1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_star_1);
                            if (ivStar1 != null) {
                                id = R.id.iv_star_2;
                                AppCompatImageView ivStar2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_star_2);
                                if (ivStar2 != null) {
                                    id = R.id.iv_star_3;
                                    AppCompatImageView ivStar3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_star_3);
                                    if (ivStar3 != null) {
                                        id = R.id.iv_star_4;
                                        AppCompatImageView ivStar4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_star_4);
                                        if (ivStar4 != null) {
                                            id = R.id.iv_star_5;
                                            AppCompatImageView ivStar5 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_star_5);
                                            if (ivStar5 != null) {
                                                id = R.id.iv_title;
                                                // iv_title must be a ShapeableImageView, and it is
                                                // the last image lookup before the native ad views.
                                                ShapeableImageView ivTitle = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_title);
                                                if (ivTitle != null) {
                                                    // native_ad_view is required and is handed to
                                                    // NativeAdBinding2.bind. The returned binding
                                                    // is not kept, so this class holds no reference to
                                                    // the views inside it.
                                                    id = R.id.native_ad_view;
                                                    View nativeAdView = ViewBindings.findChildViewById(root, R.id.native_ad_view);
                                                    if (nativeAdView != null) {
                                                        NativeAdBinding2.bind(nativeAdView);
                                                        // nativeContainer, a ShimmerFrameLayout, is required
                                                        // in the same way but is not stored. It is looked up
                                                        // only after NativeAdBinding2.bind has run on
                                                        // native_ad_view.
                                                        id = R.id.nativeContainer;
                                                        ShimmerFrameLayout nativeContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.nativeContainer);
                                                        if (nativeContainer != null) {
                                                            // Text views are checked next: 20 lookups, of which
                                                            // 13 results become constructor arguments, while the
                                                            // other 7 only have to be present. Moving a check
                                                            // changes which id is reported when several views
                                                            // are missing, not which views are stored.
                                                            id = R.id.tv_best_water_content;
                                                            AppCompatTextView tvBestWaterContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_best_water_content);
                                                            if (tvBestWaterContent != null) {
                                                                // tv_bio_content and, further down, tv_chem_content
                                                                // are presence checks only; their views are dropped
                                                                // once the check passes.
                                                                id = R.id.tv_bio_content;
                                                                AppCompatTextView tvBioContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_bio_content);
                                                                if (tvBioContent != null) {
                                                                    id = R.id.tvCap;
                                                                    AppCompatTextView tvCap = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvCap);
                                                                    if (tvCap != null) {
                                                                        id = R.id.tv_chem_content;
                                                                        AppCompatTextView tvChemContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_chem_content);
                                                                        if (tvChemContent != null) {
                                                                            id = R.id.tvEcological;
                                                                            AppCompatTextView tvEcological = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvEcological);
                                                                            if (tvEcological != null) {
                                                                                // tv_humid_content is stored as tvHumidContent,
                                                                                // while its group view_humid_content is found only
                                                                                // much later, in the layout-group run. Both are
                                                                                // required.
                                                                                id = R.id.tv_humid_content;
                                                                                AppCompatTextView tvHumidContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_humid_content);
                                                                                if (tvHumidContent != null) {
                                                                                    id = R.id.tvHymenium;
                                                                                    AppCompatTextView tvHymenium = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvHymenium);
                                                                                    if (tvHymenium != null) {
                                                                                        id = R.id.tvHymeniumAttach;
                                                                                        AppCompatTextView tvHymeniumAttach = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvHymeniumAttach);
                                                                                        if (tvHymeniumAttach != null) {
                                                                                            id = R.id.tv_info_content;
                                                                                            AppCompatTextView tvInfoContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_info_content);
                                                                                            if (tvInfoContent != null) {
                                                                                                id = R.id.tv_info_title;
                                                                                                AppCompatTextView tvInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_info_title);
                                                                                                if (tvInfoTitle != null) {
                                                                                                    id = R.id.tv_info_type;
                                                                                                    AppCompatTextView tvInfoType = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_info_type);
                                                                                                    if (tvInfoType != null) {
                                                                                                        // tv_item_name is checked after tv_info_type, so a
                                                                                                        // layout lacking both reports tv_info_type; its view
                                                                                                        // becomes the ninth text argument.
                                                                                                        id = R.id.tv_item_name;
                                                                                                        AppCompatTextView tvItemName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_item_name);
                                                                                                        if (tvItemName != null) {
                                                                                                            id = R.id.tv_prev_content;
                                                                                                            AppCompatTextView tvPrevContent = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_prev_content);
                                                                                                            if (tvPrevContent != null) {
                                                                                                                // tv_rate_ques is required but not stored. The
                                                                                                                // rating area itself is stored later as infoRate,
                                                                                                                // from view_info_rate.
                                                                                                                id = R.id.tv_rate_ques;
                                                                                                                AppCompatTextView tvRateQues = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_rate_ques);
                                                                                                                if (tvRateQues != null) {
                                                                                                                    // tvRedListLevel pairs with ivRedListLevel, which is
                                                                                                                    // found near the start. Because the two are far
                                                                                                                    // apart in the chain, a missing red-list image is
                                                                                                                    // reported before any text view is checked.
                                                                                                                    id = R.id.tvRedListLevel;
                                                                                                                    AppCompatTextView tvRedListLevel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvRedListLevel);
                                                                                                                    if (tvRedListLevel != null) {
                                                                                                                        id = R.id.tvSpore;
                                                                                                                        AppCompatTextView tvSpore = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvSpore);
                                                                                                                        if (tvSpore != null) {
                                                                                                                            // tvStipe and then tv_upgrade fill the twelfth and
                                                                                                                            // thirteenth text arguments, which closes the run of
                                                                                                                            // same-typed text parameters.
                                                                                                                            id = R.id.tvStipe;
                                                                                                                            AppCompatTextView tvStipe = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvStipe);
                                                                                                                            if (tvStipe != null) {
                                                                                                                                id = R.id.tv_upgrade;
                                                                                                                                AppCompatTextView tvUpgrade = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_upgrade);
                                                                                                                                if (tvUpgrade != null) {
                                                                                                                                    // tv_upgrade_des and tv_upgrade_title are the last
                                                                                                                                    // text views checked; both must exist, and neither
                                                                                                                                    // is stored.
                                                                                                                                    id = R.id.tv_upgrade_des;
                                                                                                                                    AppCompatTextView tvUpgradeDes = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_upgrade_des);
                                                                                                                                    if (tvUpgradeDes != null) {
                                                                                                                                        id = R.id.tv_upgrade_title;
                                                                                                                                        AppCompatTextView tvUpgradeTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_upgrade_title);
                                                                                                                                        if (tvUpgradeTitle != null) {
                                                                                                                                            // Layout groups come last: 15 lookups, of which 11
                                                                                                                                            // results are stored, covering LinearLayoutCompat,
                                                                                                                                            // FrameLayout, ConstraintLayout, CardView and one
                                                                                                                                            // plain View.
                                                                                                                                            id = R.id.view_best_water_content;
                                                                                                                                            LinearLayoutCompat viewBestWaterContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_best_water_content);
                                                                                                                                            if (viewBestWaterContent != null) {
                                                                                                                                                id = R.id.view_bio_content;
                                                                                                                                                LinearLayoutCompat viewBioContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_bio_content);
                                                                                                                                                if (viewBioContent != null) {
                                                                                                                                                    // viewChar sits between view_bio_content and
                                                                                                                                                    // view_chem_content in lookup order, and it becomes
                                                                                                                                                    // charView, the second layout-group argument.
                                                                                                                                                    id = R.id.viewChar;
                                                                                                                                                    LinearLayoutCompat viewChar = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.viewChar);
                                                                                                                                                    if (viewChar != null) {
                                                                                                                                                        id = R.id.view_chem_content;
                                                                                                                                                        LinearLayoutCompat viewChemContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_chem_content);
                                                                                                                                                        if (viewChemContent != null) {
                                                                                                                                                            // view_content is cast to FrameLayout and stored as
                                                                                                                                                            // content. bannerAds and view_title are the other
                                                                                                                                                            // FrameLayout lookups.
                                                                                                                                                            id = R.id.view_content;
                                                                                                                                                            FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.view_content);
                                                                                                                                                            if (viewContent != null) {
                                                                                                                                                                // view_humid_content becomes humidContent. Together
                                                                                                                                                                // with view_treatment_content and
                                                                                                                                                                // view_watering_content, which use the same
                                                                                                                                                                // LinearLayoutCompat cast, it fills the fourth,
                                                                                                                                                                // ninth and eleventh layout-group arguments in that
                                                                                                                                                                // order.
                                                                                                                                                                id = R.id.view_humid_content;
                                                                                                                                                                LinearLayoutCompat viewHumidContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_humid_content);
                                                                                                                                                                if (viewHumidContent != null) {
                                                                                                                                                                    id = R.id.view_info_rate;
                                                                                                                                                                    ConstraintLayout viewInfoRate = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.view_info_rate);
                                                                                                                                                                    if (viewInfoRate != null) {
                                                                                                                                                                        id = R.id.view_info_type;
                                                                                                                                                                        // view_info_type is cast to CardView, the only
                                                                                                                                                                        // CardView in the chain. It must exist but is not
                                                                                                                                                                        // stored.
                                                                                                                                                                        CardView viewInfoType = (CardView) ViewBindings.findChildViewById(root, R.id.view_info_type);
                                                                                                                                                                        if (viewInfoType != null) {
                                                                                                                                                                            id = R.id.view_prev_content;
                                                                                                                                                                            // view_prev_content, like tv_prev_content earlier,
                                                                                                                                                                            // must be present, and its view is then dropped.
                                                                                                                                                                            LinearLayoutCompat viewPrevContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_prev_content);
                                                                                                                                                                            if (viewPrevContent != null) {
                                                                                                                                                                                id = R.id.viewRedList;
                                                                                                                                                                                LinearLayoutCompat viewRedList = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.viewRedList);
                                                                                                                                                                                if (viewRedList != null) {
                                                                                                                                                                                    id = R.id.view_title;
                                                                                                                                                                                    FrameLayout viewTitle = (FrameLayout) ViewBindings.findChildViewById(root, R.id.view_title);
                                                                                                                                                                                    if (viewTitle != null) {
                                                                                                                                                                                        id = R.id.view_top_block;
                                                                                                                                                                                        // Like native_ad_view, view_top_block is taken
                                                                                                                                                                                        // without a cast, so this step can fail only by
                                                                                                                                                                                        // being null, never by being of an unexpected class.
                                                                                                                                                                                        View viewTopBlock = ViewBindings.findChildViewById(root, R.id.view_top_block);
                                                                                                                                                                                        if (viewTopBlock != null) {
                                                                                                                                                                                            id = R.id.view_treatment_content;
                                                                                                                                                                                            LinearLayoutCompat viewTreatmentContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_treatment_content);
                                                                                                                                                                                            if (viewTreatmentContent != null) {
                                                                                                                                                                                                // view_upgrade is the second ConstraintLayout child
                                                                                                                                                                                                // looked up; together with view_info_rate it fills
                                                                                                                                                                                                // the two ConstraintLayout slots after root.
                                                                                                                                                                                                id = R.id.view_upgrade;
                                                                                                                                                                                                ConstraintLayout viewUpgrade = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.view_upgrade);
                                                                                                                                                                                                if (viewUpgrade != null) {
                                                                                                                                                                                                    // view_watering_content is the 48th and last lookup,
                                                                                                                                                                                                    // and only when it also succeeds does control reach
                                                                                                                                                                                                    // the constructor call.
                                                                                                                                                                                                    id = R.id.view_watering_content;
                                                                                                                                                                                                    LinearLayoutCompat viewWateringContent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.view_watering_content);
                                                                                                                                                                                                    if (viewWateringContent != null) {
                                                                                                                                                                                                        // The arguments follow the constructor's type runs.
                                                                                                                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                        // after all 48 lookups have passed, so a layout
                                                                                                                                                                                                        // whose top element is another class gets through
                                                                                                                                                                                                        // every id check and then throws ClassCastException.
                                                                                                                                                                                                        return new TelvaBexBinding((ConstraintLayout) root, bannerAds, ivBack, ivBackViewUpgrade, ivRedListLevel, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivTitle, tvBestWaterContent, tvCap, tvEcological, tvHumidContent, tvHymenium, tvHymeniumAttach, tvInfoContent, tvInfoTitle, tvItemName, tvRedListLevel, tvSpore, tvStipe, tvUpgrade, viewBestWaterContent, viewChar, viewContent, viewHumidContent, viewInfoRate, viewRedList, viewTitle, viewTopBlock, viewTreatmentContent, viewUpgrade, viewWateringContent);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path ends in the return
        // above. getResourceName turns the saved id into a package:type/entry string, so a missing
        // tvCap gives a message ending in id/tvCap after the package name.
        String resourceName = root.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with absent views. The message carries only the resource name, not the view
        // class that was expected.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the stored root without any lookup, so it is cheap to call repeatedly and always
     * yields the same ConstraintLayout for this binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
