// Stand-in for Google Mobile Ads' banner view: a load shows the placeholder ad (its headline and body beside its
// solid image) and tells the ad listener that it loaded and made an impression.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;

public class AdView extends LinearLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) { this(context, null); }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /**
     * This stub reports a load failure for a missing ad unit id and ignores a missing size,
     * whereas the SDK throws IllegalStateException unless both are set.
     */
    public void loadAd(AdRequest request) {
        PlaceholderAd.INSTANCE.load(adUnitId, () -> {
            removeAllViews();
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(PlaceholderAd.INSTANCE.image());
            addView(image, new LayoutParams(96, 96));
            TextView text = new TextView(getContext());
            text.setText(PlaceholderAd.HEADLINE + "\n" + PlaceholderAd.BODY);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) {
                adListener.onAdLoaded();
                // The impression is reported as soon as the ad loads, not when the ad is seen on
                // screen as in the SDK.
                adListener.onAdImpression();
            }
            return Unit.INSTANCE;
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
            return Unit.INSTANCE;
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
