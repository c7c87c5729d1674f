/*
 * Wraps a tool id string; ToolIdSerializer encodes it as the bare string.
 */
package app.chat.model

import kotlinx.serialization.Serializable

@Serializable(with = ToolIdSerializer::class)
internal data class ToolId(val id: String) {
    internal companion object
}
