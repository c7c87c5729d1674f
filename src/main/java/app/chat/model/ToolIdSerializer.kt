// InlineClassDescriptor is published for generated code but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

/**
 * Encodes ToolId as its bare string rather than as an object: ToolId("call_1") becomes "call_1"
 * and decodes back the same way.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ToolIdSerializer : GeneratedSerializer<ToolId> {
    /**
     * The inline descriptor with its single "id" element is what lets formats treat the value as
     * the string itself.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("com.aallam.openai.api.chat.ToolId", this).apply {
        addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ToolId {
        // decodeInline returns a decoder for the inner value, so reading one string consumes the
        // whole ToolId.
        val composite = decoder.decodeInline(descriptor)
        val id = composite.decodeString()
        return ToolId(id)
    }

    override fun serialize(encoder: Encoder, value: ToolId) {
        val descriptor = descriptor
        // encodeInline yields the encoder for the inner value, so writing the string is the entire
        // output.
        val composite = encoder.encodeInline(descriptor)
        composite?.encodeString(value.id)
    }
}
