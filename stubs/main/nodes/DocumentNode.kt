// Stand-in: commonmark's Document (the parsed markdown's root) under the renamed name of the merged Markwon code.
package nodes

typealias DocumentNode = org.commonmark.node.Document
