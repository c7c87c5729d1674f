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
     * Both timeouts default to 20 seconds.
     */
    public long loadTimeoutMs = 20_000L;

    public long requestTimeoutMs = 20_000L;

    public final AtomicBoolean adsLoaded = new AtomicBoolean(false);

    public final AtomicBoolean consentRequested = new AtomicBoolean(false);

    public String tag;
}
