package app.openai.error

import kotlinx.serialization.Serializable

/**
 * Container for [OpenAIErrorDetails].
 */
@Serializable(with = OpenAIErrorSerializer::class)
public data class OpenAIError public constructor(
    /**
     * OpenAI error details, if available. See [OpenAIErrorDetails] for more.
     * */
    public val detail: OpenAIErrorDetails? = null
)
