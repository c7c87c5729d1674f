/*
 * Builds a polymorphic serializer for ViewModelOwnerProvider whose only registered subclass is
 * ToolCall, creating a new instance on each call. With Json's default discriminator, a ToolCall
 * encodes as {"type":"function","id":...,"function":{...}}, where "function" comes from
 * ToolCallSerializer's descriptor.
 */
package app.chat.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object ToolCallSerializerProvider {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ViewModelOwnerProvider> {
        val providerClass = ViewModelOwnerProvider::class
        return SealedClassSerializer(
            serialName = "com.aallam.openai.api.chat.ToolCall",
            baseClass = providerClass,
            subclasses = arrayOf(
                ToolCall::class
            ),
            subclassSerializers = arrayOf(
                ToolCallSerializer
            )
        )
    }
}
