// Stand-ins for the obfuscated kotlinx.serialization.json names of package kj: n_2 is JsonElement, q_2(deferred) a
// descriptor that takes its shape from the one deferred gives on first use.
package kj

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

typealias n_2 = JsonElement

fun q_2(deferred: () -> SerialDescriptor): SerialDescriptor = object : SerialDescriptor {
    private val original by lazy(deferred)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
