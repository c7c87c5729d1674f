@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package openai.assistant.tool

import kotlinx.serialization.Serializable

/**
 * A tool allows the assistant to invoke client-defined functions.
 * @property function the function definition of this tool.
 */
@Serializable(FunctionToolSerializer::class)
public data class FunctionTool(val function: FunctionDefinition) : AssistantTool
