// Stand-ins for commonmark's document and inline parsers under the renamed names of the merged Markwon code
// (app/preview/DispatchRunnable.kt kind 27, Markwon's setMarkdown written out): the document parser takes the
// text line by line and hands its document over as commonmark's own Parser parses those lines (commonmark's
// block parsers are private to it, so none is handed out to the inline pass).
package parser

import blocks.BlockParser
import nodes.DocumentNode
import org.commonmark.parser.Parser
import parsing.InlineParserContext

class InlineParser(val context: InlineParserContext)

class DocumentParser(val blockParserFactories: List<Any?>, val inlineParserFactory: Any, val delimiterProcessors: List<Any?>) {
    private val text = StringBuilder()

    val activeBlockParser: BlockParser? = null
    val linkReferences: Map<String, Any?> = emptyMap()
    val allBlockParsers: List<Any?> = emptyList()
    val documentBlockParser = DocumentBlock()

    fun parseLine(line: String) {
        text.append(line).append('\n')
    }

    fun finalizeBlock(blockParser: BlockParser?) {
        documentBlockParser.document = Parser.builder().build().parse(text.toString()) as DocumentNode
    }

    class DocumentBlock {
        var document: DocumentNode = DocumentNode()
    }
}
