// Stand-in for Crashlytics' session settings under their obfuscated name (app/crashlytics/CrashlyticsHelper.kt): how
// many custom exception events a session keeps.
package p1

class v_2(@JvmField val maxCustomExceptionEvents: Int)
