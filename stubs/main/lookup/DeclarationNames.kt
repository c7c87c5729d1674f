// Stand-in for kotlin-reflect's descriptor name lookup under the renamed package: hands on to DescriptorUtils.getFqName.
package lookup

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object DeclarationNames {
    @JvmStatic
    fun nameOf(declaration: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(declaration)
}
