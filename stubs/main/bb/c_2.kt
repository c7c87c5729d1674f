// Stand-in for a Crashlytics source of collected entries under its obfuscated name, as
// app/crashlytics/CrashlyticsHelper.kt implements it: a closes it, b hands out the entries collected.
package bb

interface c_2 {
    fun a()

    fun b(): Any
}
