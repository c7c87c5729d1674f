// Stand-ins for ktor's HttpCallValidator.Config and its default response validator under their obfuscated
// names, as the merged client setup (app/async2/DispatchLambda.kt kind 13) fills them: s_2 holds whether a
// non-2xx response fails (c) and the response validators (a); h_2(kind, block) is one validator.
package ud

class s_2 {
    @JvmField var c = true
    @JvmField val a: MutableList<Any?> = ArrayList()
}

class h_2(@JvmField val kind: Int, @JvmField val block: Any?)
