// Stand-in for Markwon's default block handler (an R8 lambda) under the renamed name of the merged Markwon code.
package handlers

class FallbackHandler(val kind: Int, val delegate: Any?)
