// Stand-in for Google Mobile Ads' native ad: the placeholder ad's assets (a headline, a body, a solid image as
// icon and media), no star rating, store or price.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAd;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable = PlaceholderAd.INSTANCE.image();

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private final Image icon = new Image();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public String getHeadline() { return PlaceholderAd.HEADLINE; }
    public String getBody() { return PlaceholderAd.BODY; }
    public String getCallToAction() { return "Open"; }
    public String getAdvertiser() { return "Stand-in advertiser"; }
    public Image getIcon() { return icon; }
    /**
     * The icon object also serves as the only image, whereas the SDK returns the ad's own images.
     */
    public List<Image> getImages() { return Collections.singletonList(icon); }
    public Double getStarRating() { return null; }
    public String getStore() { return null; }
    public String getPrice() { return null; }
    public boolean isDestroyed() { return destroyed; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }
}
