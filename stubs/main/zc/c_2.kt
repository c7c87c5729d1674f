// Stand-in for an ad that the Unity Ads GMA (scar) adapter loaded, under its obfuscated name; no member is called.
package zc

open class c_2
