// Stand-ins for merged kotlinx.serialization names (com/soltara/plantidentify/service/PlantDataInvoker.kt):
// SerializerCache is the parametrized serializer cache's holder, TypeArgumentProvider the lambda that gives the
// classifier of the first type argument (kind tells the plain cache's lambda, 0, from the nullable one's, 1).
package serializers

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

object SerializerCache {
    @JvmField
    val instance: SerializerCache = this
}

class TypeArgumentProvider(private val types: List<*>, private val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
