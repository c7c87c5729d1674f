/*
 * Binds the diagnosis result layout, holding each required view in a final field and the title bar
 * as a nested TitleBar. inflate inflates the layout, attaches it to the parent if asked and then
 * calls bind. bind looks up all nineteen child views in a fixed order and throws
 * NullPointerException at the first one it cannot find, naming its ID. The ll_btn container found
 * there goes to TitleBar.bind, which looks up the back, premium and title views inside that
 * container only. The finished binding holds the root, the views and the TitleBar, and getRoot
 * returns the ConstraintLayout root.
 */
package com.alroren.plantidentification.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for the fragment_result_disease layout, the diagnosis result that DiseaseResultFragment shows.
 */
public final class FragmentResultDiseaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivGoogle;
    public final AppCompatImageView ivInput;
    public final AppCompatImageView ivPlantDisease;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivWiki;
    /**
     * A TitleBar built from the ll_btn container, not the container itself; the container is
     * reached through llBtn.rootView.
     */
    public final TitleBar llBtn;
    public final RecyclerView rvInfo;
    public final AppCompatTextView tvAccuracy;
    public final AppCompatTextView tvAdd;
    public final AppCompatTextView tvAskDetail;
    public final AppCompatTextView tvChatTitle;
    public final AppCompatTextView tvDetails;
    public final AppCompatTextView tvDiseaseCommonName;
    public final AppCompatTextView tvDiseaseName;
    public final AppCompatTextView tvImages;
    public final AppCompatTextView tvReadMore;
    public final AppCompatTextView tvStartChat;
    public final LinearLayoutCompat viewTreatment;

    /**
     * Stores every argument without checking it, so callers other than bind must pass views
     * already found.
     */
    public FragmentResultDiseaseBinding(ConstraintLayout rootView, AppCompatImageView ivGoogle, AppCompatImageView ivInput, AppCompatImageView ivPlantDisease, AppCompatImageView ivScan, AppCompatImageView ivShare, AppCompatImageView ivWiki, TitleBar llBtn, RecyclerView rvInfo, AppCompatTextView tvAccuracy, AppCompatTextView tvAdd, AppCompatTextView tvAskDetail, AppCompatTextView tvChatTitle, AppCompatTextView tvDetails, AppCompatTextView tvDiseaseCommonName, AppCompatTextView tvDiseaseName, AppCompatTextView tvImages, AppCompatTextView tvReadMore, AppCompatTextView tvStartChat, LinearLayoutCompat viewTreatment) {
        this.rootView = rootView;
        this.ivGoogle = ivGoogle;
        this.ivInput = ivInput;
        this.ivPlantDisease = ivPlantDisease;
        this.ivScan = ivScan;
        this.ivShare = ivShare;
        this.ivWiki = ivWiki;
        this.llBtn = llBtn;
        this.rvInfo = rvInfo;
        this.tvAccuracy = tvAccuracy;
        this.tvAdd = tvAdd;
        this.tvAskDetail = tvAskDetail;
        this.tvChatTitle = tvChatTitle;
        this.tvDetails = tvDetails;
        this.tvDiseaseCommonName = tvDiseaseCommonName;
        this.tvDiseaseName = tvDiseaseName;
        this.tvImages = tvImages;
        this.tvReadMore = tvReadMore;
        this.tvStartChat = tvStartChat;
        this.viewTreatment = viewTreatment;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static FragmentResultDiseaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout's own root is returned and can be
        // passed to bind; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_result_disease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentResultDiseaseBinding bind(View root) {
        // The lookups run in field order and id is reassigned before each one. If both iv_google
        // and tv_add are missing, the exception names only iv_google, because the method stops at
        // the first failure.
        int id = R.id.iv_google;
        // findChildViewById searches the views under root, not root itself.
        AppCompatImageView ivGoogleView = ViewBindings.findChildViewById(root, id);
        if (ivGoogleView == null) {
            // The message holds the full resource name, in the form package:id/iv_google, rather
            // than the raw integer ID.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_input;
        AppCompatImageView ivInputView = ViewBindings.findChildViewById(root, id);
        if (ivInputView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_plant_disease;
        AppCompatImageView ivPlantDiseaseView = ViewBindings.findChildViewById(root, id);
        if (ivPlantDiseaseView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_scan;
        AppCompatImageView ivScanView = ViewBindings.findChildViewById(root, id);
        if (ivScanView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_share;
        AppCompatImageView ivShareView = ViewBindings.findChildViewById(root, id);
        if (ivShareView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_wiki;
        AppCompatImageView ivWikiView = ViewBindings.findChildViewById(root, id);
        if (ivWikiView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // This container is kept only to pass to TitleBar.bind; the binding stores the TitleBar
        // built from it.
        id = R.id.ll_btn;
        LinearLayoutCompat llBtnView = ViewBindings.findChildViewById(root, id);
        if (llBtnView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The RecyclerView is bound here only; no adapter or layout manager is set.
        id = R.id.rv_info;
        RecyclerView rvInfoView = ViewBindings.findChildViewById(root, id);
        if (rvInfoView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_accuracy;
        AppCompatTextView tvAccuracyView = ViewBindings.findChildViewById(root, id);
        if (tvAccuracyView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_add;
        AppCompatTextView tvAddView = ViewBindings.findChildViewById(root, id);
        if (tvAddView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_ask_detail;
        AppCompatTextView tvAskDetailView = ViewBindings.findChildViewById(root, id);
        if (tvAskDetailView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_chat_title;
        AppCompatTextView tvChatTitleView = ViewBindings.findChildViewById(root, id);
        if (tvChatTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_details;
        AppCompatTextView tvDetailsView = ViewBindings.findChildViewById(root, id);
        if (tvDetailsView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_disease_common_name;
        AppCompatTextView tvDiseaseCommonNameView = ViewBindings.findChildViewById(root, id);
        if (tvDiseaseCommonNameView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_disease_name;
        AppCompatTextView tvDiseaseNameView = ViewBindings.findChildViewById(root, id);
        if (tvDiseaseNameView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_images;
        AppCompatTextView tvImagesView = ViewBindings.findChildViewById(root, id);
        if (tvImagesView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_read_more;
        AppCompatTextView tvReadMoreView = ViewBindings.findChildViewById(root, id);
        if (tvReadMoreView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_start_chat;
        AppCompatTextView tvStartChatView = ViewBindings.findChildViewById(root, id);
        if (tvStartChatView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_treatment;
        LinearLayoutCompat viewTreatmentView = ViewBindings.findChildViewById(root, id);
        if (viewTreatmentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top view is a ConstraintLayout, so another root type
        // throws ClassCastException. TitleBar.bind can still throw here if a view inside ll_btn is
        // missing, after all outer lookups have succeeded.
        return new FragmentResultDiseaseBinding((ConstraintLayout) root, ivGoogleView, ivInputView, ivPlantDiseaseView, ivScanView, ivShareView, ivWikiView, TitleBar.bind(llBtnView), rvInfoView, tvAccuracyView, tvAddView, tvAskDetailView, tvChatTitleView, tvDetailsView, tvDiseaseCommonNameView, tvDiseaseNameView, tvImagesView, tvReadMoreView, tvStartChatView, viewTreatmentView);
    }

    /** The title bar at the top: back, premium and the screen title. */
    public static final class TitleBar {
        /**
         * The ll_btn container that the three title views were found in.
         */
        public final LinearLayoutCompat rootView;
        public final AppCompatImageView ivBack;
        public final AppCompatImageView ivPremium;
        public final AppCompatTextView tvTitle;

        /**
         * Stores the given views without checking them; bind is the path that verifies them.
         */
        public TitleBar(LinearLayoutCompat rootView, AppCompatImageView ivBack, AppCompatImageView ivPremium, AppCompatTextView tvTitle) {
            this.rootView = rootView;
            this.ivBack = ivBack;
            this.ivPremium = ivPremium;
            this.tvTitle = tvTitle;
        }

        /**
         * Looks up only inside root, so iv_back, iv_premium and tv_title must sit under the ll_btn
         * container, not elsewhere in the screen.
         */
        public static TitleBar bind(LinearLayoutCompat root) {
            // id is updated before each nested lookup, so at the final throw it holds the ID that
            // failed. If iv_back is found but iv_premium is not, id is R.id.iv_premium and the
            // message ends with id/iv_premium.
            int id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack != null) {
                id = R.id.iv_premium;
                AppCompatImageView ivPremium = ViewBindings.findChildViewById(root, id);
                if (ivPremium != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        return new TitleBar(root, ivBack, ivPremium, tvTitle);
                    }
                }
            }
            // Reached only when one of the three lookups returns null; a full set of views returns
            // from inside the innermost if.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
    }

    /**
     * Returns the screen's ConstraintLayout root, not the title bar's container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
