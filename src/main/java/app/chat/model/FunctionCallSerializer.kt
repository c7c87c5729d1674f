// PluginGeneratedSerialDescriptor and UnknownFieldException are published for generated code but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts FunctionCall to and from a structure with the keys "name" and "arguments", each a
 * string or null. deserialize accepts the keys in whatever order the decoder yields them, and
 * serialize may leave either key out.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object FunctionCallSerializer : GeneratedSerializer<FunctionCall> {
    /**
     * Both elements are marked optional, so an input that lacks a key leaves that field at null
     * instead of failing. Indices 0 and 1 are the values deserialize and serialize switch on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.FunctionCall", this, 2).apply {
        addElement("name", true)
        addElement("arguments", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): FunctionCall {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var name: String? = null
        var arguments: String? = null

        var done = false
        while (!done) {
            // The loop runs until the decoder reports DECODE_DONE. Any index other than that, 0 or
            // 1 ends decoding with UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // A key given explicitly as null decodes to null here, the same result as a
                    // missing key.
                    name = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        name
                    )
                }

                1 -> {
                    arguments = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        arguments
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        return FunctionCall(name, arguments)
    }

    override fun serialize(encoder: Encoder, value: FunctionCall) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // A field is written when it is non-null or when the format asks for defaults. For
        // example, FunctionCall("f", null) under Json with encodeDefaults off yields {"name":"f"},
        // and with it on the output also carries "arguments":null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.nameOrNull != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.nameOrNull
            )
        }

        // The same rule applies to arguments independently of name, so FunctionCall() with
        // encodeDefaults off encodes as an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.argumentsOrNull != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.argumentsOrNull
            )
        }

        composite.endStructure(descriptor)
    }
}
