/*
 * Serializes a function tool as a structure with one required element, the function definition,
 * encoded with FunctionDefinitionSerializer. The serial name function is the value the sealed
 * AssistantTool serializer uses to mark this subclass. Decoding records which elements it read and
 * fails if the definition never appeared.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package openai.assistant.tool

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object FunctionToolSerializer : KSerializer<FunctionTool> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "function",
    ) {
        element("function", FunctionDefinitionSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): FunctionTool {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var function: FunctionDefinition? = null
        // Bit mask of the elements that were read
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    function = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        FunctionDefinitionSerializer,
                        function
                    )
                    // Bit 0 marks that element 0 was read; with only one element, plain assignment
                    // sets the whole mask.
                    seen = 1
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw SerializationException("Unexpected index: $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with no function key leaves seen at 0, and 0 and 1 is 0, so the
        // missing-field exception is thrown with the descriptor naming the field.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! cannot fail here, because bit 0 is set only after function has been assigned.
        return FunctionTool(function = function!!)
    }

    override fun serialize(encoder: Encoder, value: FunctionTool) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                FunctionDefinitionSerializer,
                value.function
            )
        }
    }
}
