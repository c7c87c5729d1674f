package ads

/** The app's one interstitial ad manager, shared by every screen that shows an interstitial. */
object AdHolder {
    @JvmField
    val interstitialManager = InterstitialAdManager()
}
