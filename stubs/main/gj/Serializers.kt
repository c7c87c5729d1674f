// Stand-ins for the obfuscated kotlinx.serialization names of package gj: c_2 is KSerializer, f_2(type) builds the
// PolymorphicSerializer of a class.
package gj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

typealias c_2 = KSerializer<*>

fun f_2(type: KClass<*>): KSerializer<*> = PolymorphicSerializer(type)
