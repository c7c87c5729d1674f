/*
 * Pairs a tool id with its FunctionCall; toString shows the id wrapped as ToolId(id=...).
 */
package app.chat.model

import kotlinx.serialization.Serializable

@Serializable(with = ToolCallSerializer::class)
internal data class ToolCall(
    val id: String,
    val function: FunctionCall
): ViewModelOwnerProvider {
    override fun toString(): String = "Function(id=ToolId(id=$id), function=$function)"

    internal companion object
}
