/*
 * Converts OpenAIErrorDetails to and from a structure with five optional keys: code, message,
 * param, type and line. The descriptor fixes each key's index, and serialize and deserialize both
 * address elements by those same numbers, so reordering one list without the others would pair
 * fields with the wrong keys. On write, null fields are left out unless the format asks for
 * default values. On read, keys may come in any order, and any key that is absent stays null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.openai.error

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * [KSerializer] for [OpenAIErrorDetails]
 */
object OpenAIErrorDetailsSerializer : KSerializer<OpenAIErrorDetails> {
    /**
     * Element indexes 0 to 4 follow the order declared here, and both methods below hard-code
     * them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.aallam.openai.api.exception.OpenAIErrorDetails") {
        element<String?>("code", isOptional = true)
        element<String?>("message", isOptional = true)
        element<String?>("param", isOptional = true)
        element<String?>("type", isOptional = true)
        element<Int?>("line", isOptional = true)
    }

    /**
     * These nullable serializers are passed to the nullable encode and decode calls, so a JSON
     * null maps to a null field rather than failing.
     */
    private val stringSerializer = String.serializer().nullable
    private val intSerializer = Int.serializer().nullable

    override fun serialize(encoder: Encoder, value: OpenAIErrorDetails) = encoder.encodeStructure(descriptor) {
        // shouldEncodeElementDefault reports whether the format wants default values written.
        // Since every default here is null, a field is written when it is non-null or when
        // defaults are requested; by default, OpenAIErrorDetails(message = "x") writes only
        // message.
        if (shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
            encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.code)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.message)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.param != null) {
            encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.param)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.type != null) {
            encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.type)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.line != null) {
            encodeNullableSerializableElement(descriptor, 4, intSerializer, value.line)
        }
    }

    override fun deserialize(decoder: Decoder): OpenAIErrorDetails = decoder.decodeStructure(descriptor) {
        var code: String? = null
        var message: String? = null
        var param: String? = null
        var type: String? = null
        var line: Int? = null
        // Each key's value is read as it arrives until DECODE_DONE, and a key seen twice keeps the
        // last value read.
        while (true) {
            // Any index outside 0 to 4 is rejected with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> code = decodeNullableSerializableElement(descriptor, 0, stringSerializer, code)
                1 -> message = decodeNullableSerializableElement(descriptor, 1, stringSerializer, message)
                2 -> param = decodeNullableSerializableElement(descriptor, 2, stringSerializer, param)
                3 -> type = decodeNullableSerializableElement(descriptor, 3, stringSerializer, type)
                4 -> line = decodeNullableSerializableElement(descriptor, 4, intSerializer, line)
                else -> throw UnknownFieldException(index)
            }
        }
        // Keys never seen keep their null starting value, so an empty object {} yields
        // OpenAIErrorDetails() with all five fields null.
        OpenAIErrorDetails(code = code, message = message, param = param, type = type, line = line)
    }
}
