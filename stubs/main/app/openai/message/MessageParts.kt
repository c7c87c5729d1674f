// Stand-in for the message request with content parts of the openai-kotlin build the app was linked
// with; the served openai-kotlin 3.8.2 takes a message's content as one string only.
package app.openai.message

import com.aallam.openai.api.message.ImageFile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One part of a message's content, written with its "type". */
@Serializable
sealed interface MessagePart

@Serializable
@SerialName("text")
data class TextPart(val text: String) : MessagePart

@Serializable
@SerialName("image_file")
data class ImageFilePart(@SerialName("image_file") val imageFile: ImageFile) : MessagePart

/** A user message made of content parts. */
@Serializable
data class MessagePartsRequest(val content: List<MessagePart>, val role: String = "user")
