// Stand-in for the merged kotlinx.serialization name formatting.RedListFormatter (com/soltara/plantidentify/service/
// PlantDataInvoker.kt): the serializers of a class's type arguments, and the class's serializer built from them,
// handed on to kotlinx.serialization's public serializer lookups.
package formatting

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

object RedListFormatter {
    /** The serializer of each type; null when one has none and failOnMissing is false, else it throws. */
    fun parameterSerializers(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { type ->
            if (failOnMissing) module.serializer(type as KType)
            else module.serializerOrNull(type as KType) ?: return null
        }

    /** The serializer of clazz with the given type argument serializers, or null when it has none. */
    @OptIn(ExperimentalSerializationApi::class)
    fun parametrizedSerializer(
        clazz: KClass<Any>,
        serializers: List<KSerializer<Any?>>,
        elementClassifier: () -> KClassifier?,
    ): KSerializer<Any?>? = try {
        modules.ModuleHolder.module.serializer(clazz, serializers, false)
    } catch (e: IllegalArgumentException) {
        null
    }
}
