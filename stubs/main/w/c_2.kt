// Stand-in for Crashlytics' feature flags under their obfuscated name (app/crashlytics/CrashlyticsHelper.kt): whether
// crash reports, ANRs and build ids are collected.
package w

class c_2(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
