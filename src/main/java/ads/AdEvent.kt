package ads

/** Outcomes of an app-open ad that AppOpenAdManager reports to its [FragmentCommand]. */
enum class AdEvent {
    APP_IS_PREMIUM,
    ACTIVITY_NULL,
    NONE,
    ON_AD_CLOSED,
    AdFailedToShowFullScreenContent,
}
