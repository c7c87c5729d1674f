// Stand-in for a kotlin-reflect internal under its obfuscated name that maps an index to a value (r), as the
// merged lambda app/async2/DispatchLambda.kt kind 24 calls it.
package cj

interface f_2 {
    fun r(index: Int): Any?
}
