package app.openai.error

import kotlinx.serialization.Serializable

/**
 * Details of an OpenAI error.
 * @param code The error code.
 * @param message The error message.
 * @param param The parameter associated with the error.
 * @param type The type of error.
 * @param line The line associated with the error.
 */
@Serializable(with = OpenAIErrorDetailsSerializer::class)
public data class OpenAIErrorDetails public constructor(
    public val code: String? = null,
    public val message: String? = null,
    public val param: String? = null,
    public val type: String? = null,
    public val line: Int? = null
)
