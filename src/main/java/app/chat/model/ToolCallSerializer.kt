// PluginGeneratedSerialDescriptor and UnknownFieldException are published for generated code but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts ToolCall to and from a structure whose "id" and "function" keys are both required. The
 * id passes through ToolIdSerializer and so appears as a plain string, while function is nested
 * through FunctionCallSerializer.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ToolCallSerializer : GeneratedSerializer<ToolCall> {
    /**
     * "function" is the serial name that the polymorphic serializer in ToolCallSerializerProvider
     * records for this class.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("function", this, 2).apply {
        addElement("id", false)
        addElement("function", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ToolIdSerializer,
        FunctionCallSerializer
    )

    override fun deserialize(decoder: Decoder): ToolCall {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit 0 marks that id was read and bit 1 that function was read; the check after the loop
        // needs both bits.
        var bitField = 0
        var id: String? = null
        var function: FunctionCall? = null

        var done = false
        while (!done) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // A previously read id is wrapped in ToolId to serve as the previous value,
                    // and the decoded ToolId is unwrapped back to its string.
                    id = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ToolIdSerializer,
                        id?.let { ToolId(it) }
                    )?.id
                    bitField = bitField or 0b1
                }

                1 -> {
                    function = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        FunctionCallSerializer,
                        function
                    )
                    bitField = bitField or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Both fields are required
        if ((bitField and 0b11) != 0b11) {
            throwMissingFieldException(bitField, 0b11, descriptor)
        }
        // Reaching this line means both bits were set, so both locals were assigned.
        return ToolCall(id!!, function!!)
    }

    override fun serialize(encoder: Encoder, value: ToolCall) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // Both elements are always written. id is wrapped in ToolId only so that ToolIdSerializer
        // emits it as a bare string.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ToolIdSerializer,
            ToolId(value.id)
        )

        composite.encodeSerializableElement(
            descriptor,
            1,
            FunctionCallSerializer,
            value.function
        )

        composite.endStructure(descriptor)
    }
}
