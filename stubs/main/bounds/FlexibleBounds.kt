// Stand-in for kotlin-reflect's flexible type bounds under the renamed package: hands on to lowerIfFlexible and
// upperIfFlexible.
package bounds

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object FlexibleBounds {
    @JvmStatic
    fun lowerOf(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)

    @JvmStatic
    fun upperOf(type: KotlinType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}
