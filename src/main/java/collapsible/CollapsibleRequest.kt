package collapsible

import ads.AdsCallback
import banner.BannerHolder

/** A collapsible banner being loaded: where it goes and whom AdListenerForwarder tells of it. */
class CollapsibleRequest(val holder: BannerHolder, val callback: AdsCallback)
