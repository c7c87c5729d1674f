// Stand-in for kotlin-reflect's annotations-to-type-attributes conversion under the renamed package: hands on to
// toDefaultAttributes.
package attributes

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

object AttributeConversion {
    @JvmStatic
    fun toAttributes(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}
