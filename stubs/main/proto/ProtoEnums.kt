// Stand-ins for kotlin-reflect's metadata enums under the short names proto/EnumLookup.kt uses: each is the real
// enum of kotlin-reflect (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf). writeString is okio's writeUtf8.
package proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias EffectType = ProtoBuf.Effect.EffectType
typealias ConstantValue = ProtoBuf.Expression.ConstantValue
typealias Modality = ProtoBuf.Modality
typealias Projection = ProtoBuf.Type.Argument.Projection
typealias SeverityLevel = ProtoBuf.VersionRequirement.Level
typealias Visibility = ProtoBuf.Visibility

fun okio.Buffer.writeString(string: String): okio.Buffer = writeUtf8(string)
