// Stand-in for Crashlytics' log store under its obfuscated name, as app/crashlytics/CrashlyticsHelper.kt implements
// it: h writes a message at a time, f reads the log back as a string.
package xa

interface a {
    fun h(timeMillis: Long, message: String?)

    fun f(): String?
}
