/*
 * A callable reference object for DescriptorLoader.loadFunction, so the method can be passed as a
 * two-argument function. Calling it with a loader and a proto function runs loadFunction on that
 * loader. The name, owner and signature overrides give reflection the method's name, owning class
 * and JVM descriptor.
 */
package reflect

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import deserialization.DescriptorLoader
import proto.ProtoFunction

/**
 * The arity of 2 counts the receiver loader as well as the proto argument.
 */
object LoadFunctionReference : FunctionReference(2), Function2<DescriptorLoader, ProtoFunction, Any?> {
    override fun getName(): String {
    return "loadFunction"
  }

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(DescriptorLoader::class.java)
  }

  override fun getSignature(): String {
    return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
  }

  override fun invoke(p1: DescriptorLoader, p2: ProtoFunction): Any? {
    return p1.loadFunction(p2)
  }
}
