// Stand-in for the Unity Ads GMA (scar) adapter's loaded-ad store, as adapters/RemoteMessageHandler.onAdLoaded uses
// it: entries holds the loaded ads by placement id. No mediated ad is served.
package adcache

class AdCache {
    @JvmField
    val entries: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
