// Stand-in for a stack-trace trimming strategy of Firebase Crashlytics as the merged app/color/ComplexColor.kt (kind 3,
// which trims with each strategy in turn) implements and calls it.
package app.trace

interface StackTraceFilter {
    fun filterStackTrace(trace: Array<StackTraceElement>?): Array<StackTraceElement>?
}
