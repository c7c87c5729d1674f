// Stand-in for Crashlytics' middle-out stack-trace trimming as the merged app/color/ComplexColor.kt (kind 3) uses it:
// a trace longer than maxFrames keeps its first and last frames, maxFrames in all, and loses the middle. kind is
// R8's merged-class tag.
package app.frames

import app.trace.StackTraceFilter

class FrameLimiter(@JvmField val maxFrames: Int, @JvmField val kind: Int) : StackTraceFilter {
    override fun filterStackTrace(trace: Array<StackTraceElement>?): Array<StackTraceElement>? {
        if (trace == null || trace.size <= maxFrames) return trace
        val head = maxFrames / 2
        val tail = maxFrames - head
        return trace.copyOfRange(0, head) + trace.copyOfRange(trace.size - tail, trace.size)
    }
}
