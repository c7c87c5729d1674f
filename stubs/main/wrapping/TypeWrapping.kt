// Stand-in for kotlin-reflect's type enhancement wrapping under the renamed package: an error type is left as it
// is; wrapEnhancement hands on to the real one.
package wrapping

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeWrapping {
    @JvmStatic
    fun isExcluded(type: KotlinType): Boolean = KotlinTypeKt.isError(type)

    @JvmStatic
    fun wrapEnhancement(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType =
        TypeWithEnhancementKt.wrapEnhancement(type, enhancement)
}
