// Stand-in for the Unity Ads GMA (scar) adapter under its obfuscated name: b holds the loaded ads by placement id.
package sc

class a {
    @JvmField
    val b: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
