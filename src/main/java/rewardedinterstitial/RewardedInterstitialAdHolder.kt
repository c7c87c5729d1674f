package rewardedinterstitial

import ads.AdsCallback

/** Owner of a rewarded interstitial ad's full-screen callbacks (FullScreenCallback): they are passed on to [listener]. */
class RewardedInterstitialAdHolder(val listener: AdsCallback)
