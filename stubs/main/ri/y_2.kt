// Stand-in for kotlin-reflect's KotlinType under its obfuscated name: the real class.
package ri

typealias y_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
