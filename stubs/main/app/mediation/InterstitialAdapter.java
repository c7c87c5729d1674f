// Stand-in for the Google ads mediation adapter of Pangle interstitials (its mediation callback) under the name the
// merged app/adapter/MultiAdapter.java reports to. Ads are not served here.
package app.mediation;

public final class InterstitialAdapter {
    public AdCallback adCallback;

    /** The mediation interstitial ad callback of the Google ads SDK. */
    public interface AdCallback {
        void reportAdClicked();

        void reportAdImpression();

        void onAdOpened();

        void onAdClosed();
    }
}
