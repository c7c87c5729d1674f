// Stand-in for kotlin-reflect's metadata ProtoBuf.Function under the renamed name: the real class.
package proto

typealias ProtoFunction = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
