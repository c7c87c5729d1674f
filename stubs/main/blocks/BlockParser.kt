// Stand-in for commonmark's block parser under the renamed name the merged Markwon code (app/preview/
// DispatchRunnable.kt kind 27) runs the inline parser over.
package blocks

import parser.InlineParser

interface BlockParser {
    fun parseInlines(inlineParser: InlineParser)
}
