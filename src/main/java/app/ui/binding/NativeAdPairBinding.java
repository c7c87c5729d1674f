/*
 * Pairs a root NativeAdView with a second NativeAdView reference supplied by the caller. The two
 * may be the same object, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdPairBinding implements ViewBinding {
    public final NativeAdView adView;
    public final NativeAdView rootView;

    public NativeAdPairBinding(NativeAdView nativeAdView, NativeAdView nativeAdView2) {
        this.rootView = nativeAdView;
        this.adView = nativeAdView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
