// Stand-ins for kotlin-reflect's types under the renamed package that the merged type enhancement in
// adapters/RemoteMessageHandler.kt uses: the real classes (kotlin.reflect.jvm.internal.impl.types); StarProjections
// hands on to TypeUtils.makeStarProjection.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

typealias AbstractType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias FlexibleType = kotlin.reflect.jvm.internal.impl.types.FlexibleType
typealias SimpleType = kotlin.reflect.jvm.internal.impl.types.SimpleType
typealias UnwrappedType = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
typealias TypeArgument = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeFactory = kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory

object StarProjections {
    @JvmStatic
    fun of(parameter: TypeParameterDescriptor): TypeArgument = TypeUtils.makeStarProjection(parameter)
}
