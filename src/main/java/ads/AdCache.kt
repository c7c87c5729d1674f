package ads

/**
 * The app's one pool of loaded native ads, under the names its callers use: the list screens show a native
 * ad row only while the pool holds an ad.
 */
object AdCache {
    @JvmField
    val nativeAdManager = NativeAdManager()

    @JvmField
    val instance = nativeAdManager

    @JvmStatic
    fun getInstance() = nativeAdManager

    @JvmField
    val nativeAds = nativeAdManager.nativeAds

    @JvmField
    val ads = nativeAds

    @JvmField
    val cachedAds = nativeAds

    @JvmField
    val adIds = nativeAds

    @JvmField
    val cachedNativeAdMap = nativeAds

    @JvmField
    val store = nativeAdManager
}
