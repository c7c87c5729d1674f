/*
 * Checks and binds a full-screen native ad layout whose top element is a ConstraintLayout. bind
 * walks fourteen required children in a fixed order, keeping i6 on the id under test. It either
 * builds the binding from the five children it stores or throws, naming the first absent one. The
 * ad's own parts (advertiser, body, button, headline, icon, info panel, media, stars) and a hint
 * text are only checked for presence. The next and close buttons, the loading view, the inner
 * NativeAdView and the overlay view are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdScreenBinding implements ViewBinding {
    public final AppCompatTextView closeButton;
    public final AppCompatTextView nextButton;
    public final ConstraintLayout rootView;
    public final LinearLayout loadingView;
    public final NativeAdView nativeAdView;
    public final View overlayView;

    /**
     * The first text view argument becomes nextButton and the second becomes closeButton. Both
     * share a type, so swapping them at a call site compiles silently.
     */
    public NativeAdScreenBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, NativeAdView nativeAdView, View view) {
        this.rootView = constraintLayout;
        this.nextButton = appCompatTextView;
        this.closeButton = appCompatTextView2;
        this.loadingView = linearLayout;
        this.nativeAdView = nativeAdView;
        this.overlayView = view;
    }

    /**
     * Unlike NativeAdBinding2, the ad children are looked up under the screen root rather than
     * under the NativeAdView, so finding them anywhere below the root satisfies the check.
     */
    public static NativeAdScreenBinding bind(View view) {
        // i6 tracks the id that is about to be searched.
        int i6 = R.id.ad_advertiser;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser)) != null) {
            i6 = R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.ad_body)) != null) {
                i6 = R.id.ad_call_to_action;
                if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.ad_call_to_action)) != null) {
                    i6 = R.id.ad_headline;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.ad_headline)) != null) {
                        i6 = R.id.ad_icon;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ad_icon)) != null) {
                            i6 = R.id.ad_info;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_info)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) != null) {
                                        i6 = R.id.btn_next;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_next);
                                        if (appCompatTextView != null) {
                                            i6 = R.id.closeAd;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.closeAd);
                                            if (appCompatTextView2 != null) {
                                                i6 = R.id.loadingView;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingView);
                                                if (linearLayout != null) {
                                                    i6 = R.id.native_ad_view;
                                                    // Stored as nativeAdView. The ad parts checked above
                                                    // are not stored and must be fetched again if
                                                    // needed.
                                                    NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, R.id.native_ad_view);
                                                    if (nativeAdView != null) {
                                                        i6 = R.id.tv_hint_user;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_hint_user)) != null) {
                                                            i6 = R.id.view;
                                                            // Only a presence test; any concrete class is
                                                            // accepted because the view is kept as a plain View.
                                                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                                                            if (findChildViewById != null) {
                                                                // The cast requires the bound view to be a
                                                                // ConstraintLayout; otherwise a ClassCastException
                                                                // follows even though all fourteen children were
                                                                // found.
                                                                return new NativeAdScreenBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, linearLayout, nativeAdView, findChildViewById);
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
        // i6 names the first failing lookup. For example, if btn_next passed but closeAd is
        // missing, i6 was set to R.id.closeAd and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
