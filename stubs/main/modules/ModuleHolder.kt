// Stand-in for the merged kotlinx.serialization name modules.ModuleHolder (com/soltara/plantidentify/service/PlantDataInvoker.kt):
// module is the empty SerializersModule the serializer caches look serializers up in.
package modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object ModuleHolder {
    @JvmField
    val module: SerializersModule = EmptySerializersModule()
}
