// Stand-in for the Unity Ads GMA (scar) adapter's pending load: the store the ad goes to, its slot and the ad.
package loading

class AdLoadTask(@JvmField val cache: Any, @JvmField val slot: Any, @JvmField val ad: Any)
