// Stand-in: Material's TabLayout.TabView under its obfuscated name (app/crashlytics/CrashlyticsHelper.kt).
package y9

typealias i_2 = com.google.android.material.tabs.TabLayout.TabView
