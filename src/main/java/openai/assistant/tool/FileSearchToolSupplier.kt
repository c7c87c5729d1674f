/*
 * Supplies the file search tool's serializer as a no-argument function.
 */
package openai.assistant.tool

import kotlinx.serialization.KSerializer

public object FileSearchToolSupplier : () -> KSerializer<FileSearchTool> {
    override fun invoke(): KSerializer<FileSearchTool> = FileSearchTool.serializer()
}
