package interstitial

import ads.AdsCallback

/** Owner of a interstitial ad's full-screen callbacks (FullScreenCallback): they are passed on to [listener]. */
class InterstitialAdLoader(val listener: AdsCallback)
