// Stand-in for an item of a merged library that a predicate keeps while it is enabled.
package flags

class FlaggedItem(@JvmField val enabled: Boolean)
