package rewardedinterstitial

import ads.AdsCallback

/** Owner of a rewarded interstitial ad's full-screen callbacks (FullScreenCallback): they are passed on to [listener]. */
class RewardedInterstitialAdLoader(val listener: AdsCallback)
