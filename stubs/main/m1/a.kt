// Stand-in for the Unity Ads GMA (scar) adapter's pending load under its obfuscated name: f = the adapter, d = the
// ad's metadata, c = the ad that is loading.
package m1

class a(@JvmField val f: sc.a, @JvmField val d: qc.c_2, @JvmField val c: zc.c_2)
