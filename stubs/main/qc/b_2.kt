// Stand-ins for the Unity Ads GMA (scar) adapter's load listener (onAdLoaded) and ad metadata (a = placement id)
// under their obfuscated names. No mediated ad is served.
package qc

interface b_2 {
    fun onAdLoaded()
}

class c_2(@JvmField val a: String)
