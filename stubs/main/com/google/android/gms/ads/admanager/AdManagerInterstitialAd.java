// Stand-in for Google Mobile Ads' Ad Manager interstitial: loads the placeholder ad and shows it as a full-screen
// ad that closes at once (see PlaceholderAd).
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAd;
import kotlin.Unit;

public final class AdManagerInterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private AdManagerInterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /**
     * The activity is ignored: the ad shows, counts an impression and is dismissed without any
     * screen, unlike the SDK, which opens its own full-screen activity.
     */
    public void show(Activity activity) { PlaceholderAd.INSTANCE.showFullScreen(() -> fullScreenContentCallback); }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        PlaceholderAd.INSTANCE.load(adUnitId,
                () -> { callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)); return Unit.INSTANCE; },
                error -> { callback.onAdFailedToLoad(error); return Unit.INSTANCE; });
    }
}
