package ads

/** What happened to an app-open ad the app asked to show. */
class AdReport(val event: AdEvent)
