// Stand-in for Pangle's interstitial ad interaction listener (Pangle is not served) as the merged app/adapter/MultiAdapter.java implements it.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
