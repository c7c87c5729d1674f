// Stand-in for the Unity Ads GMA (scar) adapter's interstitial ad; no member is called.
package primaryads

open class PrimaryAd
