@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.openai.delta

import com.aallam.openai.api.message.MessageId
import app.openai.stream.StreamDelta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a delta for a message.
 */
@Serializable
@SerialName("com.aallam.openai.api.message.Delta.MessageDelta")
data class MessageDelta(
    val id: MessageId,
    @SerialName("delta")
    val delta: MessageDeltaData,
) : StreamDelta
