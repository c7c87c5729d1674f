// Stand-in for kotlin-reflect's built-ins lookup under the renamed package: hands on to the declaration's builtIns.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object BuiltInsAccess {
    @JvmStatic
    fun forDeclaration(declaration: DeclarationDescriptor): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(declaration)
}
