package ads

/** Told by the app-open ad manager what became of its ad (see [createAdManager][openad.createAdManager]). */
interface AdListener {
    /** The ad was closed, or there was none to show (premium, no activity, a failure). */
    fun onAdReport(adReport: AdReport)

    fun onOpenAdLoaded()

    fun onOpenAdFailedToLoad()
}
