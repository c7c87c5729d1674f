// Stand-in for Unity Ads' bidding signals: the signal strings of the two ad kinds.
package com.unity3d.services.ads.gmascar.models

class BiddingSignals(val rvSignal: String?, val interstitialSignal: String?)
