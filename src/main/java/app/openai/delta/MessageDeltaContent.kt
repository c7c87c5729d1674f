package app.openai.delta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content part of a message delta: either [Image] or [Text].
 */
@Serializable
@SerialName("com.aallam.openai.api.message.Delta.MessageDeltaContent")
sealed interface MessageDeltaContent
