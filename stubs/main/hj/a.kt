// Stand-in for the obfuscated kotlinx.serialization class hj.a, the builder of a class descriptor
// (ClassSerialDescriptorBuilder): a(...) adds an element, b is the class's annotations.
package hj

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class a(val builder: ClassSerialDescriptorBuilder) {
    var b: List<Annotation>
        get() = builder.annotations
        set(value) {
            builder.annotations = value
        }

    fun a(elementName: String, descriptor: SerialDescriptor, annotations: List<Annotation>, isOptional: Boolean) =
        builder.element(elementName, descriptor, annotations, isOptional)
}
