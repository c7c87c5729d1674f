// Stand-ins for Markwon's internals under the renamed names of the merged Markwon code (app/preview/
// DispatchRunnable.kt kind 27, Markwon's setMarkdown written out): the renderer's plugins, parser configuration,
// render configuration (its node visitors and block handler, and the theme) and text buffer type; the span
// builder with its text and spans; and the visitor that renders a commonmark document into it (text and line
// breaks, emphasis in italics, strong emphasis in bold, code in monospace).
package markdown

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import handlers.FallbackHandler
import java.util.ArrayDeque
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text

interface MarkdownPlugin

class ParserConfig(
    val blockParserFactories: List<Any?> = emptyList(),
    val inlineParserFactory: Any,
    val delimiterProcessors: List<Any?> = emptyList(),
    val postProcessors: List<Any?> = emptyList(),
)

class Entry(val first: Map<*, *>, val second: Any?)

class MarkdownRenderer(
    val plugins: List<MarkdownPlugin>,
    val parserConfig: ParserConfig,
    val config: Pair<Any?, Any?>,
    val bufferType: TextView.BufferType,
)

class SpanEntry(val what: Any, val start: Int, val end: Int, val flags: Int)

class SpanBuilder {
    val text = StringBuilder()
    val spans = ArrayDeque<SpanEntry>()
}

class SpannableText(content: CharSequence) : SpannableStringBuilder(content)

class RenderVisitor(
    val theme: Any?,
    val props: Any?,
    val builder: SpanBuilder,
    val nodes: Map<*, *>,
    val handler: FallbackHandler?,
) : AbstractVisitor() {
    private fun spanned(node: Node, what: Any) {
        val start = builder.text.length
        visitChildren(node)
        builder.spans.add(SpanEntry(what, start, builder.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE))
    }

    private fun block(node: Node) {
        if (builder.text.isNotEmpty() && !builder.text.endsWith("\n")) builder.text.append('\n')
        visitChildren(node)
        builder.text.append('\n')
    }

    override fun visit(text: Text) {
        builder.text.append(text.literal)
    }

    override fun visit(code: Code) {
        val start = builder.text.length
        builder.text.append(code.literal)
        builder.spans.add(SpanEntry(TypefaceSpan("monospace"), start, builder.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE))
    }

    override fun visit(softLineBreak: SoftLineBreak) {
        builder.text.append(' ')
    }

    override fun visit(hardLineBreak: HardLineBreak) {
        builder.text.append('\n')
    }

    override fun visit(paragraph: Paragraph) = block(paragraph)

    override fun visit(heading: Heading) = spanned(heading, StyleSpan(Typeface.BOLD)).also { builder.text.append('\n') }

    override fun visit(emphasis: Emphasis) = spanned(emphasis, StyleSpan(Typeface.ITALIC))

    override fun visit(strongEmphasis: StrongEmphasis) = spanned(strongEmphasis, StyleSpan(Typeface.BOLD))
}
