/*
 * Serializes OpenAIError as an object with one optional key, error, whose value is handled by
 * OpenAIErrorDetailsSerializer, so the property detail appears under the name error. For example,
 * {"error":{"code":"c","line":3}} decodes to OpenAIError(OpenAIErrorDetails(code = "c", line =
 * 3)), and {} decodes to OpenAIError(null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.openai.error

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * [KSerializer] for [OpenAIError]
 */
object OpenAIErrorSerializer : KSerializer<OpenAIError> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.aallam.openai.api.exception.OpenAIError") {
        // The element uses the nullable form of the details descriptor, matching the null-tolerant
        // encode and decode calls below.
        element("error", OpenAIErrorDetailsSerializer.nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: OpenAIError) = encoder.encodeStructure(descriptor) {
        // A null detail is skipped unless the format asks for default values; in that case, error
        // is written as null.
        if (shouldEncodeElementDefault(descriptor, 0) || value.detail != null) {
            encodeNullableSerializableElement(descriptor, 0, OpenAIErrorDetailsSerializer, value.detail)
        }
    }

    override fun deserialize(decoder: Decoder): OpenAIError = decoder.decodeStructure(descriptor) {
        var detail: OpenAIErrorDetails? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Index 0 is the only accepted key, and any other index throws
                // UnknownFieldException.
                0 -> detail = decodeNullableSerializableElement(descriptor, 0, OpenAIErrorDetailsSerializer, detail)
                else -> throw UnknownFieldException(index)
            }
        }
        OpenAIError(detail = detail)
    }
}
