// Stand-in for kotlin-reflect's type projection factory under the renamed package: hands on to createProjection.
package arguments

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object ArgumentFactory {
    @JvmStatic
    fun create(type: KotlinType, projectionKind: Variance, parameter: TypeParameterDescriptor?): TypeProjection =
        TypeUtilsKt.createProjection(type, projectionKind, parameter)
}
