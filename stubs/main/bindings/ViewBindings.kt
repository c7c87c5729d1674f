// Stand-in for the merged kotlinx.serialization name bindings.ViewBindings (com/soltara/plantidentify/service/
// PlantDataInvoker.kt): toNullable is kotlinx.serialization's `.nullable`.
package bindings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ViewBindings {
    fun toNullable(serializer: KSerializer<Any?>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
