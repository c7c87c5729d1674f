// Stand-ins for kotlin-reflect's mutable and read-only collection mappings under the renamed package: the maps are
// built from JavaToKotlinClassMap's public mutability mappings; toMutable hands on to JavaToKotlinClassMapper.
package mappings

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object CollectionMappings {
    @JvmField
    val mutableToReadOnly: Map<FqNameUnsafe, FqName> = JavaToKotlinClassMap.INSTANCE.mutabilityMappings.associate {
        it.component3().asSingleFqName().toUnsafe() to it.component2().asSingleFqName()
    }

    @JvmField
    val readOnlyToMutable: Map<FqNameUnsafe, FqName> = JavaToKotlinClassMap.INSTANCE.mutabilityMappings.associate {
        it.component2().asSingleFqName().toUnsafe() to it.component3().asSingleFqName()
    }
}

object CollectionConversions {
    @JvmStatic
    fun toMutable(readOnly: ClassDescriptor): ClassDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(readOnly)
}
