package app.openai.delta

import com.aallam.openai.api.core.Role
import kotlinx.serialization.Serializable

/**
 * What a message delta adds: the role, when given, and the new content parts.
 */
@Serializable
data class MessageDeltaData(
    val role: Role? = null,
    val content: List<MessageDeltaContent>? = null,
)
