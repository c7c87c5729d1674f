/*
 * Serializes CodeInterpreterResources by hand. The class has one optional, nullable field, the
 * list of file IDs, written under the file_ids key. Decoding leaves that field null when the key
 * is absent. Encoding omits it when it is null, unless the format asks for defaults to be written.
 */
package openai.assistant.tool

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

public object CodeInterpreterResourcesSerializer : KSerializer<CodeInterpreterResources> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.aallam.openai.api.assistant.CodeInterpreterResources",
    ) {
        element("file_ids", CodeInterpreterResources.fileIdsSerializers[0].nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CodeInterpreterResources {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var fileIds: List<String>? = null
        loop@ while (true) {
            // With a single element, index 0 is file_ids, and any index other than that or
            // DECODE_DONE throws.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                // The earlier value is passed in, so if the key appears twice the decoder receives
                // the first result as the old value.
                0 -> fileIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CodeInterpreterResources.fileIdsSerializers[0], fileIds)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw SerializationException("Unexpected index: $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        return CodeInterpreterResources(fileIds = fileIds)
    }

    override fun serialize(encoder: Encoder, value: CodeInterpreterResources) {
        encoder.encodeStructure(descriptor) {
            // When defaults are not requested, a null list is skipped entirely, while a non-null
            // list, even an empty one, is always written.
            if (shouldEncodeElementDefault(this@CodeInterpreterResourcesSerializer.descriptor, 0) || value.fileIds != null) {
                encodeNullableSerializableElement(
                    this@CodeInterpreterResourcesSerializer.descriptor,
                    0,
                    CodeInterpreterResources.fileIdsSerializers[0],
                    value.fileIds
                )
            }
        }
    }
}
