/*
 * Inflates the overview row layout and binds its 25 child references in one pass, so one holder
 * reaches the views of every row variant. inflate builds the view tree and passes it to bind. bind
 * resolves each ID with ViewBindings.findChildViewById and throws a NullPointerException with the
 * resource name on the first miss. The view found under native_ad_view is not stored directly: it
 * is handed to NativeAdBinding2.bind, whose result becomes nativeAdBinding. Every variant's views
 * are required at once, so a layout change that removes any one of them makes bind fail for every
 * row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for one row of the overview list in OverviewAdapter: the native ad slot, and the plain,
 * image, watering and ask-the-botanist layouts of a row.
 */
public final class ItemOverviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * ivBelow, ivMore, ivRight and ivTitle each have a HasImg twin, as do tvDetails, tvReadMore
     * and tvTitle. The two sets are distinct views, so updating one leaves its twin unchanged.
     */
    public final AppCompatImageView ivBelow;
    public final AppCompatImageView ivBelowHasImg;
    /**
     * ivBotanist has no HasImg twin; it is the only image view outside the paired sets.
     */
    public final AppCompatImageView ivBotanist;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivMoreHasImg;
    public final AppCompatImageView ivRight;
    public final AppCompatImageView ivRightHasImg;
    public final AppCompatImageView ivTitle;
    public final AppCompatImageView ivTitleHasImg;
    /**
     * layoutNativeAd and layoutNormal are separate containers in the same row, and bind requires
     * both of them even for rows that show only one.
     */
    public final FrameLayout layoutNativeAd;
    public final ConstraintLayout layoutNormal;
    /**
     * Holds the result of NativeAdBinding2.bind rather than a raw view, so code reaches the ad
     * part of the row through this nested object.
     */
    public final NativeAdBinding2 nativeAdBinding;
    public final AppCompatTextView tvAskDetail;
    public final AppCompatTextView tvChatTitle;
    public final AppCompatTextView tvDetails;
    public final AppCompatTextView tvDetailsHasImg;
    public final AppCompatTextView tvReadMore;
    public final AppCompatTextView tvReadMoreHasImg;
    public final AppCompatTextView tvStartChat;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleHasImg;
    /**
     * viewAssist, viewHasImg, viewNormal and viewWatering are four ConstraintLayout sections,
     * alongside the layoutNormal container. All five are bound at once, whichever one a row uses.
     */
    public final ConstraintLayout viewAssist;
    public final ConstraintLayout viewHasImg;
    public final ConstraintLayout viewNormal;
    public final ConstraintLayout viewWatering;

    /**
     * Takes 26 arguments in field order with no checks. Most of them share the AppCompatImageView,
     * AppCompatTextView or ConstraintLayout type, so a swapped pair compiles and binds the wrong
     * view; building through bind keeps each argument matched to its ID.
     */
    public ItemOverviewBinding(FrameLayout rootView, AppCompatImageView ivBelow, AppCompatImageView ivBelowHasImg, AppCompatImageView ivBotanist, AppCompatImageView ivMore, AppCompatImageView ivMoreHasImg, AppCompatImageView ivRight, AppCompatImageView ivRightHasImg, AppCompatImageView ivTitle, AppCompatImageView ivTitleHasImg, FrameLayout layoutNativeAd, ConstraintLayout layoutNormal, NativeAdBinding2 nativeAdBinding, AppCompatTextView tvAskDetail, AppCompatTextView tvChatTitle, AppCompatTextView tvDetails, AppCompatTextView tvDetailsHasImg, AppCompatTextView tvReadMore, AppCompatTextView tvReadMoreHasImg, AppCompatTextView tvStartChat, AppCompatTextView tvTitle, AppCompatTextView tvTitleHasImg, ConstraintLayout viewAssist, ConstraintLayout viewHasImg, ConstraintLayout viewNormal, ConstraintLayout viewWatering) {
        this.rootView = rootView;
        this.ivBelow = ivBelow;
        this.ivBelowHasImg = ivBelowHasImg;
        this.ivBotanist = ivBotanist;
        this.ivMore = ivMore;
        this.ivMoreHasImg = ivMoreHasImg;
        this.ivRight = ivRight;
        this.ivRightHasImg = ivRightHasImg;
        this.ivTitle = ivTitle;
        this.ivTitleHasImg = ivTitleHasImg;
        this.layoutNativeAd = layoutNativeAd;
        this.layoutNormal = layoutNormal;
        this.nativeAdBinding = nativeAdBinding;
        this.tvAskDetail = tvAskDetail;
        this.tvChatTitle = tvChatTitle;
        this.tvDetails = tvDetails;
        this.tvDetailsHasImg = tvDetailsHasImg;
        this.tvReadMore = tvReadMore;
        this.tvReadMoreHasImg = tvReadMoreHasImg;
        this.tvStartChat = tvStartChat;
        this.tvTitle = tvTitle;
        this.tvTitleHasImg = tvTitleHasImg;
        this.viewAssist = viewAssist;
        this.viewHasImg = viewHasImg;
        this.viewNormal = viewNormal;
        this.viewWatering = viewWatering;
    }

    /**
     * Inflates item_overview with attachToRoot false, so the parent, if any, only supplies
     * LayoutParams. When attachToParent is true it adds the row itself, which needs a non-null
     * parent, and then it binds.
     */
    public static ItemOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_overview, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a bind failure leaves an unbound row
            // inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static ItemOverviewBinding bind(View root) {
        // Declared once and reassigned before each lookup, so whichever check fails reports the ID
        // it was looking for.
        int id;
        // Lookups start from iv_below and run in alphabetical order of ID. If both iv_below and
        // tv_title are missing, only iv_below is reported.
        id = R.id.iv_below;
        AppCompatImageView ivBelowView = ViewBindings.findChildViewById(root, id);
        if (ivBelowView == null) {
            // Resolving the name through root.getResources() gives a package-qualified entry such
            // as id/iv_below, so the crash names the view rather than a raw integer.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_below_has_img;
        AppCompatImageView ivBelowHasImgView = ViewBindings.findChildViewById(root, id);
        if (ivBelowHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_botanist;
        AppCompatImageView ivBotanistView = ViewBindings.findChildViewById(root, id);
        if (ivBotanistView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_more;
        AppCompatImageView ivMoreView = ViewBindings.findChildViewById(root, id);
        if (ivMoreView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_more_has_img;
        AppCompatImageView ivMoreHasImgView = ViewBindings.findChildViewById(root, id);
        if (ivMoreHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_right;
        AppCompatImageView ivRightView = ViewBindings.findChildViewById(root, id);
        if (ivRightView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_right_has_img;
        AppCompatImageView ivRightHasImgView = ViewBindings.findChildViewById(root, id);
        if (ivRightHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_title;
        AppCompatImageView ivTitleView = ViewBindings.findChildViewById(root, id);
        if (ivTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.iv_title_has_img;
        AppCompatImageView ivTitleHasImgView = ViewBindings.findChildViewById(root, id);
        if (ivTitleHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // layout_native_ad is the container, and native_ad_view is a separate ID looked up below;
        // the two are distinct views.
        id = R.id.layout_native_ad;
        FrameLayout layoutNativeAdView = ViewBindings.findChildViewById(root, id);
        if (layoutNativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.layout_normal;
        ConstraintLayout layoutNormalView = ViewBindings.findChildViewById(root, id);
        if (layoutNormalView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.native_ad_view;
        // This result is held as a plain View because its concrete type is left to
        // NativeAdBinding2.bind; this check only proves that the ID exists.
        View nativeAdBindingView = ViewBindings.findChildViewById(root, id);
        if (nativeAdBindingView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_ask_detail;
        // From here the text views are checked. tv_ask_detail, tv_chat_title and tv_start_chat are
        // single views with no HasImg twin.
        AppCompatTextView tvAskDetailView = ViewBindings.findChildViewById(root, id);
        if (tvAskDetailView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_chat_title;
        AppCompatTextView tvChatTitleView = ViewBindings.findChildViewById(root, id);
        if (tvChatTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // tv_details and tv_details_has_img are looked up back to back, so a row missing both
        // reports tv_details.
        id = R.id.tv_details;
        AppCompatTextView tvDetailsView = ViewBindings.findChildViewById(root, id);
        if (tvDetailsView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_details_has_img;
        AppCompatTextView tvDetailsHasImgView = ViewBindings.findChildViewById(root, id);
        if (tvDetailsHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_read_more;
        AppCompatTextView tvReadMoreView = ViewBindings.findChildViewById(root, id);
        if (tvReadMoreView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_read_more_has_img;
        AppCompatTextView tvReadMoreHasImgView = ViewBindings.findChildViewById(root, id);
        if (tvReadMoreHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_start_chat;
        AppCompatTextView tvStartChatView = ViewBindings.findChildViewById(root, id);
        if (tvStartChatView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        AppCompatTextView tvTitleView = ViewBindings.findChildViewById(root, id);
        if (tvTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_title_has_img;
        AppCompatTextView tvTitleHasImgView = ViewBindings.findChildViewById(root, id);
        if (tvTitleHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The four section containers come last, so a layout missing one of them fails only after
        // every image and text view has been found.
        id = R.id.view_assist;
        ConstraintLayout viewAssistView = ViewBindings.findChildViewById(root, id);
        if (viewAssistView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_has_img;
        ConstraintLayout viewHasImgView = ViewBindings.findChildViewById(root, id);
        if (viewHasImgView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_normal;
        ConstraintLayout viewNormalView = ViewBindings.findChildViewById(root, id);
        if (viewNormalView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_watering;
        ConstraintLayout viewWateringView = ViewBindings.findChildViewById(root, id);
        if (viewWateringView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root must be a FrameLayout, or this cast throws a ClassCastException.
        // NativeAdBinding2.bind runs here, after all the other lookups, so any failure inside it
        // can happen only once the 24 directly held views exist.
        return new ItemOverviewBinding((FrameLayout) root, ivBelowView, ivBelowHasImgView, ivBotanistView, ivMoreView, ivMoreHasImgView, ivRightView, ivRightHasImgView, ivTitleView, ivTitleHasImgView, layoutNativeAdView, layoutNormalView, NativeAdBinding2.bind(nativeAdBindingView), tvAskDetailView, tvChatTitleView, tvDetailsView, tvDetailsHasImgView, tvReadMoreView, tvReadMoreHasImgView, tvStartChatView, tvTitleView, tvTitleHasImgView, viewAssistView, viewHasImgView, viewNormalView, viewWateringView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
