package adaptive

import ads.AdsCallback
import banner.BannerHolder

/** A adaptive banner being loaded: where it goes and whom AdListenerForwarder tells of it. */
class AdaptiveRequest(val holder: BannerHolder, val callback: AdsCallback)
