package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdConfig {

    /**
     * The ad fields hold string resource ids and stay 0 until set.
     */
    public int collapsibleBannerId;

    public int fullScreenAdId;

    public int rewardedAdId;

    public int nativeAdId;

    public int appOpenAdId;

    /**
     * The pause after an interstitial is the sum of both intervals (Remote Config's interval_time_full_ad and
     * extra_ad_interval), each 20 seconds by default.
     */
    public long fullAdInterval = 20_000L;

    public long extraAdInterval = 20_000L;

    public final AtomicBoolean adsLoaded = new AtomicBoolean(false);

    public final AtomicBoolean consentRequested = new AtomicBoolean(false);

    public String tag;
}
