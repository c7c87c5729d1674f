// Stand-ins for the Unity Ads GMA (scar) adapter's ad slot (id = the placement id) and load listener, as
// adapters/RemoteMessageHandler.kt uses them. No mediated ad is served.
package ads

class AdSlot(@JvmField val id: String)

interface AdLoadCallback {
    fun onAdLoaded()
}
