/*
 * Builds the polymorphic serializer for AssistantTool, covering the code interpreter, file search
 * and function tools.
 */
package openai.assistant.tool

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
public object AssistantToolSerializer {

    public fun serializer(): KSerializer<AssistantTool> {

        // The subclass and serializer arrays pair up by position, so a new tool must go at the
        // same index in both. Each serializer's serial name becomes that tool's type value in the
        // encoded form.
        return SealedClassSerializer(
            "com.aallam.openai.api.assistant.AssistantTool",
            AssistantTool::class,
            arrayOf<KClass<out AssistantTool>>(
                CodeInterpreterTool::class,
                FileSearchTool::class,
                FunctionTool::class
            ),
            arrayOf<KSerializer<out AssistantTool>>(
                CodeInterpreterTool.serializer(),
                FileSearchTool.serializer(),
                FunctionToolSerializer
            )
        )
    }
}
