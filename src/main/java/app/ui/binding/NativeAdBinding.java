/*
 * Wraps two NativeAdView instances as a view binding, with the first one serving as the root; both
 * constructors store the same two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final NativeAdView adViewSecondary;

    public NativeAdBinding(@NonNull NativeAdView nativeAdView, @NonNull NativeAdView nativeAdView2) {
        this.adView = nativeAdView;
        this.adViewSecondary = nativeAdView2;
    }

    // The layout variant is accepted but not stored.
    public NativeAdBinding(@NonNull NativeAdView nativeAdView, @NonNull NativeAdView nativeAdView2, int type) {
        this.adView = nativeAdView;
        this.adViewSecondary = nativeAdView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // adViewSecondary is never returned here, so callers can reach it only through its field.
        return this.adView;
    }
}
