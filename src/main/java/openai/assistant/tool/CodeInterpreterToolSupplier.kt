/*
 * Supplies the code interpreter tool's serializer through a no-argument function object.
 */
package openai.assistant.tool

import kotlinx.serialization.KSerializer

public object CodeInterpreterToolSupplier : () -> KSerializer<CodeInterpreterTool> {
    override fun invoke(): KSerializer<CodeInterpreterTool> = CodeInterpreterTool.serializer()
}
