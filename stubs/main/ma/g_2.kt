// Stand-in for FirebaseApp under its obfuscated name, as app/crashlytics/CrashlyticsHelper.kt uses it: c() is the
// default app, b(type) the component of that type, created once with its no-argument constructor.
package ma

class g_2 {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> b(type: Class<T>): T = type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        private val app = g_2()

        @JvmStatic
        fun c(): g_2 = app
    }
}
