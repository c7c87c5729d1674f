package rewarded

import ads.AdsCallback

/** Owner of a rewarded ad's full-screen callbacks (FullScreenCallback): they are passed on to [listener]. */
class RewardedAdHolder(val listener: AdsCallback)
