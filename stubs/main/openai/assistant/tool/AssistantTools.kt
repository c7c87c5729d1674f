// Stand-ins for openai-kotlin's assistant tool types that the merged tool serializers (openai/assistant/tool)
// name: the tool interface (the served AssistantTool is sealed, so FunctionTool can't implement it), the two
// built-in tools as serializable objects, the code-interpreter resources and the function definition, which
// is openai-kotlin's own Function with its generated serializer.
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package openai.assistant.tool

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

interface AssistantTool

@Serializable
@SerialName("code_interpreter")
data object CodeInterpreterTool : AssistantTool

@Serializable
@SerialName("file_search")
data object FileSearchTool : AssistantTool

class CodeInterpreterResources(val fileIds: List<String>? = null) {
    companion object {
        val fileIdsSerializers: Array<KSerializer<List<String>>> = arrayOf(ListSerializer(String.serializer()))
    }
}

typealias FunctionDefinition = com.aallam.openai.api.assistant.Function

val FunctionDefinitionSerializer: KSerializer<FunctionDefinition> = FunctionDefinition.serializer()
