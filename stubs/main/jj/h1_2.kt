// Stand-in for the obfuscated kotlinx.serialization platform check jj.h1_2.h: whether a class is an interface,
// whose values are serialized polymorphically.
package jj

import kotlin.reflect.KClass

object h1_2 {
    fun h(type: KClass<*>): Boolean = type.java.isInterface
}
