// Stand-in for the IronSource SDK's thread manager as the merged dispatcher app/insect/TaskRunnable.kt calls it
// (b: run a task, then release the thread waiting on the latch).
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic
    fun b(task: Runnable, latch: CountDownLatch) {
        try {
            task.run()
        } finally {
            latch.countDown()
        }
    }
}
