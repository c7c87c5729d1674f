// Stand-in for kotlin-reflect's MemberDeserializer (loadFunction) under the renamed name: the real class.
package deserialization

typealias DescriptorLoader = kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
