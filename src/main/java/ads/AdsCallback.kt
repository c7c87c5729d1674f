package ads

/** What an ad tells the screen that asked for it; each step does nothing unless overridden. */
abstract class AdsCallback {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(code: Int, message: String) {}
    open fun onAdFailedToShow(code: Int, message: String) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}
