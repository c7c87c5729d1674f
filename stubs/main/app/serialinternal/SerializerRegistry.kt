// Stand-in for kotlinx.serialization's descriptor hash helper, as the R8-merged app/gallery/TaskDispatcher
// (its last branch) names it: a hash of the serial name and the elements' names and kinds.
package app.serialinternal

import app.descriptors.ElementDescriptor
import app.descriptors.PolymorphicData

object SerializerRegistry {
    fun computeHash(descriptor: PolymorphicData, elements: List<ElementDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        for (element in elements) result = 31 * result + element.name.hashCode() + element.descriptor.kind.hashCode()
        return result
    }
}
