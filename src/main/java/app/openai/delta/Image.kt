/*
 * Image part of a message delta, tagged image_file in JSON, whose index field is stored as id.
 */
package app.openai.delta

import com.aallam.openai.api.message.ImageFile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image_file")
data class Image(
    @SerialName("index")
    val id: Int,
    @SerialName("image_file")
    val imageFile: ImageFile,
) : MessageDeltaContent
