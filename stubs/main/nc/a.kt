// Stand-in for a value wrapper of a merged library under its obfuscated name: a is the wrapped list.
package nc

class a(@JvmField val a: Any)
