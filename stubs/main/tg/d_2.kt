// Stand-in for the obfuscated kotlin-reflect name tg.d_2 that merged kotlinx.serialization code uses: a KClass.
package tg

typealias d_2 = kotlin.reflect.KClass<*>
