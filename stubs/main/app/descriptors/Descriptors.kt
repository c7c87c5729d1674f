// Stand-ins for kotlinx.serialization's descriptor classes, as the R8-merged app/gallery/TaskDispatcher
// (kind 11 and its last branch) names them.
package app.descriptors

import kotlin.reflect.KClass

/** One element of a descriptor: its name and own descriptor. */
class ElementDescriptor(val name: String, val descriptor: PolymorphicData)

enum class SerialKinds { POLYMORPHIC }

/** A built descriptor: serial name, kind, type parameters and elements. */
open class PolymorphicData(
    val serialName: String,
    val kind: SerialKinds,
    val typeParameters: List<ElementDescriptor>,
    val getElements: List<ElementDescriptor>,
)

/** A descriptor with the class it describes attached as its context. */
class DescriptorWithContext(val original: PolymorphicData, val context: KClass<*>) :
    PolymorphicData(original.serialName + "(" + context.simpleName + ")", original.kind, original.typeParameters, original.getElements)
