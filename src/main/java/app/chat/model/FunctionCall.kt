/*
 * Holds an optional function name and arguments string, both defaulting to null, serialized
 * through FunctionCallSerializer.
 */
package app.chat.model

import kotlinx.serialization.Serializable

@Serializable(with = FunctionCallSerializer::class)
internal data class FunctionCall(val nameOrNull: String? = null, val argumentsOrNull: String? = null) {
    internal companion object
}
