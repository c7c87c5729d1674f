/*
 * Serializable annotation that ties a span of message text, given by start and end index, to a
 * file path, with an optional index.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.openai.delta

import com.aallam.openai.api.message.FilePath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilePathAnnotation(
    val text: String,
    @SerialName("start_index")
    val startIndex: Int,
    @SerialName("end_index")
    val endIndex: Int,
    @SerialName("file_path")
    val filePath: FilePath,
    val index: Long? = null,
) : Annotation
