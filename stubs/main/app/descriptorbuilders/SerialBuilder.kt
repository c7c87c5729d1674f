// Stand-in for kotlinx.serialization's buildSerialDescriptor, as the R8-merged app/gallery/TaskDispatcher
// (kind 11) names it: a descriptor of the given name, kind and type parameters.
package app.descriptorbuilders

import app.descriptors.ElementDescriptor
import app.descriptors.PolymorphicData
import app.descriptors.SerialKinds

object SerialBuilder {
    /** builderAction adds no elements here, as the polymorphic descriptor's own action adds none it reads. */
    fun build(serialName: String, kind: SerialKinds, typeParameters: Array<ElementDescriptor>, builderAction: Any): PolymorphicData {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        return PolymorphicData(serialName, kind, typeParameters.toList(), emptyList())
    }
}
