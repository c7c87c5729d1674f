// Stand-in: Firebase components' Provider under its obfuscated name, as app/crashlytics/CrashlyticsHelper.kt
// implements it (get()); the readable stand-in inject.Provider.
package p7

typealias a = inject.Provider
