// Stand-in for R8's outlined null check under the renamed name of the merged Markwon code: check(x) requires x.
package support

object CastHelper {
    fun check(value: Any?) {
        requireNotNull(value)
    }
}
