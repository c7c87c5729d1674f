package app.chat.model

/**
 * Base type of the tool calls that ToolCallSerializerProvider reads and writes; ToolCall is its
 * one kind.
 */
internal sealed interface ViewModelOwnerProvider
