// Stand-in for Kotlin's Result.throwOnFailure under the renamed name app/color/DelegatingRunnable.kt (kind 5) calls:
// a held failure is thrown.
package failures

object Failures {
    fun raise(value: Any?) {
        if (value is Throwable) throw value
    }
}
