// Stand-in for the obfuscated kotlinx.serialization lookup oe.i_2.A: the serializer of a class, or null.
package oe

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object i_2 {
    @OptIn(InternalSerializationApi::class)
    fun A(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
