// Stand-ins for obfuscated kotlinx.serialization descriptor names of package hj, as the merged library code in
// app/chat/DeferredAction.kt (kinds 9-12 and its last branch) calls them: g_2 is a SerialDescriptor read through
// c (kind), e (element count), f (element name) and g (element annotations), handing on to the real descriptor it
// wraps (i its serial name); c_2.b, n_2.d, l_2.a and k_2.a are the kinds SEALED, ENUM, CLASS and CONTEXTUAL.
// app/callbacks/EventCallback.kt (kinds 21-27) uses them too.
package hj

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

interface g_2 {
    fun c(): Any?

    fun e(): Int

    fun f(index: Int): String

    fun g(index: Int): List<Annotation>
}

/** A real descriptor seen under the short names. */
@OptIn(ExperimentalSerializationApi::class)
class DescriptorView(val descriptor: SerialDescriptor) : g_2 {
    override fun c(): Any? = descriptor.kind
    override fun e(): Int = descriptor.elementsCount
    override fun f(index: Int): String = descriptor.getElementName(index)
    override fun g(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)
    fun i(): String = descriptor.serialName
}

/** hj.h_2: a generated class descriptor's element names (f) and element descriptors (g). */
class h_2(@JvmField val f: Array<String>, @JvmField val g: Array<DescriptorView>)

object k_2 {
    @JvmField val a: SerialKind = SerialKind.CONTEXTUAL
}

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val b: SerialKind = PolymorphicKind.SEALED
}

object n_2 {
    @JvmField val d: SerialKind = SerialKind.ENUM
}

object l_2 {
    @JvmField val a: SerialKind = StructureKind.CLASS
}
