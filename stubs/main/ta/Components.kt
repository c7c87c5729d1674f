// Stand-ins for Firebase components under their obfuscated names, as app/crashlytics/CrashlyticsHelper.kt uses them:
// b_2 is a component (its name a_4, the interfaces it provides, its dependencies, instantiation and type, the factory
// that creates it, the events it publishes); ComponentFactory creates a component's instance from its container; f_2
// processes a registrar's components.
package ta

import com.google.firebase.components.ComponentRegistrar

fun interface ComponentFactory<T> {
    fun create(container: Any?): T
}

class b_2<T>(
    @JvmField val a_4: String?,
    @JvmField val b: Set<Class<*>>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: ComponentFactory<T>,
    @JvmField val g: Set<Class<*>>
)

interface f_2 {
    fun c(componentRegistrar: ComponentRegistrar): List<b_2<*>>
}
