// Stand-in for the Vungle (Liftoff Monetize) SDK's app-open ad, under the obfuscated name the app's adapter code
// uses (com.vungle.ads.d_2); Vungle's SDK is not served, and no Vungle ad is ever loaded here.
package com.vungle.ads

open class d_2
