// Stand-ins for kotlin-reflect's protobuf enum interfaces under the renamed package: the real interfaces
// (kotlin.reflect.jvm.internal.impl.protobuf.Internal).
package protobuf

typealias EnumLite = kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite
typealias EnumLiteMap<T> = kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLiteMap<T>
