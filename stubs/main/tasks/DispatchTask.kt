// Stand-in for the R8 lambda group that the merged app/color/DeferredRunnable.kt (kind 0) hands to its executor:
// kind 4 runs the pending work of the runnable's TaskQueue.
package tasks

import app.color.DeferredRunnable
import app.color.TaskQueue

class DispatchTask(@JvmField val source: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        ((source as DeferredRunnable).event as TaskQueue).runPending()
    }
}
