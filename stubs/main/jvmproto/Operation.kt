// Stand-in for kotlin-reflect's JVM string table operation under the renamed package: the real enum
// (JvmProtoBuf.StringTableTypes.Record.Operation).
package jvmproto

typealias Operation = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record.Operation
