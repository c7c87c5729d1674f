// Stand-ins for kotlinx.serialization names as the merged app/color/ComplexColor.kt (kind 5, a JSON path) uses them:
// PathNode is a SerialDescriptor (its kind() and elementName(i) are in stubs/main/app/color/ComplexColorParts.kt);
// PathKind.INDEX is the kind of a list, whose elements the path gives by index.
package app.descriptor

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias PathNode = kotlinx.serialization.descriptors.SerialDescriptor

object PathKind {
    @JvmField val INDEX: SerialKind = StructureKind.LIST
}
