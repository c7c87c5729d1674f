package banner

import ads.AdsCallback

/** A banner being loaded: where it goes and whom AdListenerForwarder tells of it. */
class BannerRequest(val holder: BannerHolder, val callback: AdsCallback)
