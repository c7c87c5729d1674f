// Stand-in for commonmark's inline parser context under the renamed name of the merged Markwon code: the
// delimiter processors and link references the inline parser works with.
package parsing

class InlineParserContext(val delimiterProcessors: List<Any?>, val linkReferences: Map<String, Any?>)
