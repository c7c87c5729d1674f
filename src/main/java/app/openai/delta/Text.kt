/*
 * Text part of a message delta, tagged text in JSON, whose index field is stored as id.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.openai.delta

import com.aallam.openai.api.message.TextContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text")
data class Text(
    @SerialName("index")
    val id: Int,
    val text: TextContent,
) : MessageDeltaContent
