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

    /** Max ad content rating for MobileAds' request configuration; null leaves it unchanged. */
    public String maxAdContentRating;

    /**
     * The ad switch that screens read under several names: 0 keeps every ad on (1 would turn the switched
     * interstitials and native ads off). Nothing in the app sets it, so it stays 0.
     */
    private static final int AD_MODE = 0;

    public static int adMode() { return AD_MODE; }
    public static int getAdMode() { return AD_MODE; }
    public static int adType() { return AD_MODE; }
    public static int getAdType() { return AD_MODE; }
    public static int status() { return AD_MODE; }
    public static int variant() { return AD_MODE; }
    public static int getAdState() { return AD_MODE; }
    public static int adsState() { return AD_MODE; }
    public static int getBackType() { return AD_MODE; }
    public static int getAdShowType() { return AD_MODE; }
    public static int getBackAdMode() { return AD_MODE; }
    public static int nativeAdMode() { return AD_MODE; }
    public static int getAdsMode() { return AD_MODE; }
    public static int isShowInterCommonIdentify() { return AD_MODE; }
    public static int getType() { return AD_MODE; }
    public static int getState() { return AD_MODE; }

    /**
     * The chance in percent that an info page opens behind its upgrade overlay, drawn once per page (the info
     * pages' own examples use 30).
     */
    private static final int LOCK_INFO_PERCENT = 30;

    public static int lockInfoThreshold() { return LOCK_INFO_PERCENT; }
    public static int limit() { return LOCK_INFO_PERCENT; }

    /** Whether a switched interstitial is shown. */
    public static boolean shouldShowAd() { return AD_MODE != 1; }
}
