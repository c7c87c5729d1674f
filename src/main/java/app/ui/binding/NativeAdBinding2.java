/*
 * Binds an already inflated NativeAdView that must contain advertiser, body, call-to-action,
 * headline, icon, icon container, media and star-rating children. The four entry points, bind
 * through bind4, run the same eight checks in the same order and differ only in the number 0 to 3
 * they store in classId. Each returns a binding whose rootView and adView are the same object, and
 * a failed check throws naming the first missing child. getRoot returns rootView whatever classId
 * holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding2 implements ViewBinding {
    /**
     * Returned by getRoot; for bindings made by the bind methods it is the view that was passed
     * in.
     */
    public final NativeAdView rootView;
    /**
     * This is the same object as rootView for every binding built by the bind methods, although
     * the constructor lets a caller pass two different views.
     */
    public final NativeAdView adView;

    // Variant number passed in by the bind method that created this binding
    public final int classId;

    /** The ad view the callers load the ad into. */
    public final NativeAdView getNativeAdView() {
        return adView;
    }

    /**
     * Stores the variant first. No range check is made, so any int is accepted, though the bind
     * methods pass only 0 to 3.
     */
    public NativeAdBinding2(NativeAdView nativeAdView, NativeAdView nativeAdView2, int i6) {
        this.classId = i6;
        this.rootView = nativeAdView;
        this.adView = nativeAdView2;
    }

    /**
     * Variant 0. The children are only checked, not stored, so callers reach them through the
     * NativeAdView. ViewBindings.findChildViewById searches below the given view, so the eight ids
     * must sit under it and not on the view itself.
     */
    public static NativeAdBinding2 bind(View view) {
        // i6 is updated before each lookup so that it names whichever child is missing when the
        // chain falls through to the throw.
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
                            i6 = R.id.adIconContainer;
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.adIconContainer)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) != null) {
                                        // The cast needs the bound view itself to be a
                                        // NativeAdView; any other class fails with
                                        // ClassCastException after all children were found.
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        // Passing the same view twice keeps getRoot and
                                        // getNativeAdView pointing at one NativeAdView.
                                        return new NativeAdBinding2(nativeAdView, nativeAdView, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a view that lacks ad_media but holds the first six children leaves i6 at
        // R.id.ad_media, so the message names ad_media in its package-qualified form such as
        // package:id/ad_media.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
    }

    /**
     * Variant 1 has the same lookups and failure rules as bind and stores classId 1.
     */
    public static NativeAdBinding2 bind2(View view) {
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
                            i6 = R.id.adIconContainer;
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.adIconContainer)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) != null) {
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        return new NativeAdBinding2(nativeAdView, nativeAdView, 1);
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

    /**
     * Variant 2 is identical to bind except that classId is 2.
     */
    public static NativeAdBinding2 bind3(View view) {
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
                            i6 = R.id.adIconContainer;
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.adIconContainer)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) != null) {
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        return new NativeAdBinding2(nativeAdView, nativeAdView, 2);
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

    /**
     * Variant 3 is identical to bind except that classId is 3. Any change to the required children
     * has to be made in all four methods to keep them in step.
     */
    public static NativeAdBinding2 bind4(View view) {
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
                            i6 = R.id.adIconContainer;
                            if (((CardView) ViewBindings.findChildViewById(view, R.id.adIconContainer)) != null) {
                                i6 = R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(view, R.id.ad_media)) != null) {
                                    i6 = R.id.ad_stars;
                                    if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) != null) {
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        return new NativeAdBinding2(nativeAdView, nativeAdView, 3);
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
    public final View getRoot() {
        // The switch has only a default branch, so classId never changes the result and every
        // variant from 0 to 3 gets rootView.
        switch (this.classId) {
            default:
                return this.rootView;
        }
    }
}
