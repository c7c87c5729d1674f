/*
 * Serializes VectorStoreId as a bare string instead of an object. serialize opens an inline
 * encoder for the descriptor and writes id, and deserialize reads one string back the same way and
 * wraps it. So VectorStoreId("a") and the JSON string "a" map to each other, and any string is
 * accepted unchanged.
 */
package openai.vectorstore

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Serializes [VectorStoreId] inline as its plain string id.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object VectorStoreIdSerializer : GeneratedSerializer<VectorStoreId> {
    /**
     * The serial name is fixed text, and formats see an inline String rather than a class with
     * fields.
     */
    override val descriptor: SerialDescriptor =
        InlinePrimitiveDescriptor("com.aallam.openai.api.vectorstore.VectorStoreId", String.serializer())

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override public fun serialize(encoder: Encoder, value: VectorStoreId) {
        encoder.encodeInline(descriptor).encodeString(value.id)
    }
    override public fun deserialize(decoder: Decoder): VectorStoreId {
        val id = decoder.decodeInline(descriptor).decodeString()
        return VectorStoreId(id = id)
    }

    /**
     * VectorStoreId has no type parameters, so none are returned.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
