// Stand-in for kotlin-reflect's JVM built-ins customizer under its obfuscated name, as the merged supertype walk in
// app/reward/PangleRewardAdapter.kt calls it: f gives a built-in class's Java analogue, resolved by kotlin-reflect's
// public class map in the class's own module, or null.
package bh

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorUtilKt
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

open class r_2 {
    open fun f(descriptor: ClassDescriptor): ClassDescriptor? {
        val javaClassId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(descriptor)) ?: return null
        return DescriptorUtilKt.resolveClassByFqName(
            DescriptorUtilsKt.getModule(descriptor), javaClassId.asSingleFqName(), NoLookupLocation.FROM_BUILTINS
        )
    }
}
