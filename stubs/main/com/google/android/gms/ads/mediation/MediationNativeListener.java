// Stand-in for Google Mobile Ads' mediation native listener (what an adapter reports to the SDK); zzd and zze are
// the SDK's obfuscated custom-format callbacks.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbfy;

public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);
    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);
    void onAdOpened(MediationNativeAdapter adapter);
    void onAdClosed(MediationNativeAdapter adapter);
    void onAdClicked(MediationNativeAdapter adapter);
    void onAdImpression(MediationNativeAdapter adapter);
    void zzd(MediationNativeAdapter adapter, zzbfy ad);
    void zze(MediationNativeAdapter adapter, zzbfy ad, String assetName);
}
