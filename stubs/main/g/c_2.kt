// Stand-in for openai-kotlin's Timeout under its obfuscated name (c = request, d = connect, f = socket), as the
// merged timeout setup (app/async2/DispatchLambda.kt kind 4) reads it.
package g

class c_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val f: Any?)
