// Stand-ins for the obfuscated kotlinx.serialization names of package gj: c_2 is KSerializer, f_2(type) builds the
// PolymorphicSerializer of a class (a its base class), a the serializer of a Triple; app/callbacks/EventCallback.kt
// (kinds 21, 22, 26) uses them too.
package gj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

typealias c_2 = KSerializer<*>

@Suppress("UNCHECKED_CAST")
class f_2(@JvmField val a: KClass<*>) : KSerializer<Any> by PolymorphicSerializer(a as KClass<Any>)

/** The simple name of a class, as the polymorphic descriptor's name shows it. */
fun KClass<*>.h(): String? = simpleName

/** gj.a: a triple's serializer, its three element serializers b, d and e. */
class a(@JvmField val b: KSerializer<*>?, @JvmField val d: Any?, @JvmField val e: Any?)
