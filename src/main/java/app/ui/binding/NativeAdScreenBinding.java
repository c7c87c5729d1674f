package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c0.q_2;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for a full-screen native ad layout with next and close controls, a loading view and an
 * overlay. The root is a ConstraintLayout and the NativeAdView is a child of it, unlike
 * NativeAdBinding2.
 */
public final class NativeAdScreenBinding implements g3.a {
    public final AppCompatTextView closeButton;
    public final AppCompatTextView nextButton;
    public final ConstraintLayout rootView;
    public final LinearLayout loadingView;
    public final NativeAdView nativeAdView;
    public final View overlayView;

    /**
     * The first text view argument becomes nextButton and the second becomes closeButton. Swapping
     * them at a call site would swap the two controls.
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
     * Checks fourteen child views in order. The ad_ views and tv_hint_user must exist but are not
     * stored; only btn_next, closeAd, loadingView, native_ad_view and view are kept. All lookups
     * start from the root view, not from native_ad_view.
     */
    public static NativeAdScreenBinding bind(View view) {
        // i6 is updated before each lookup, so the exception names the first missing ID.
        int i6 = R.id.ad_advertiser;
        if (((TextView) q_2.G(R.id.ad_advertiser, view)) != null) {
            i6 = R.id.ad_body;
            if (((TextView) q_2.G(R.id.ad_body, view)) != null) {
                i6 = R.id.ad_call_to_action;
                if (((AppCompatButton) q_2.G(R.id.ad_call_to_action, view)) != null) {
                    i6 = R.id.ad_headline;
                    if (((TextView) q_2.G(R.id.ad_headline, view)) != null) {
                        i6 = R.id.ad_icon;
                        if (((AppCompatImageView) q_2.G(R.id.ad_icon, view)) != null) {
                            i6 = R.id.ad_info;
                            if (((ConstraintLayout) q_2.G(R.id.ad_info, view)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) q_2.G(R.id.ad_media, view)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) q_2.G(R.id.ad_stars, view)) != null) {
                                        i6 = R.id.btn_next;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) q_2.G(R.id.btn_next, view);
                                        if (appCompatTextView != null) {
                                            i6 = R.id.closeAd;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) q_2.G(R.id.closeAd, view);
                                            if (appCompatTextView2 != null) {
                                                i6 = R.id.loadingView;
                                                LinearLayout linearLayout = (LinearLayout) q_2.G(R.id.loadingView, view);
                                                if (linearLayout != null) {
                                                    i6 = R.id.native_ad_view;
                                                    NativeAdView nativeAdView = (NativeAdView) q_2.G(R.id.native_ad_view, view);
                                                    if (nativeAdView != null) {
                                                        i6 = R.id.tv_hint_user;
                                                        if (((TextView) q_2.G(R.id.tv_hint_user, view)) != null) {
                                                            i6 = R.id.view;
                                                            View findChildViewById = q_2.G(R.id.view, view);
                                                            if (findChildViewById != null) {
                                                                // The root cast happens last. A root that is not a
                                                                // ConstraintLayout fails with ClassCastException
                                                                // only after all fourteen lookups succeed.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
