// Stand-in for the Unity Ads GMA (scar) adapter's rewarded ad; no member is called.
package secondaryads

open class SecondaryAd
