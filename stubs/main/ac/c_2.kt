// Stand-in for an R8 lambda group of Glide's under its obfuscated name: ResourceLoader (app/chat) hands itself
// with a branch index to one of the loaders it builds. Nothing runs it.
package ac

class c_2(val owner: Any, val kind: Int)
