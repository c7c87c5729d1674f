// Stand-in for ktor logging's sanitized header under its obfuscated name: a_4 the placeholder shown instead of
// the value, b the predicate on the header name.
package xd

class q_2(@JvmField val a_4: String, @JvmField val b: (String) -> Boolean)
