/*
 * A single Runnable whose behaviour depends on kind, which the chosen constructor sets. Kind 0
 * passes a DispatchTask that wraps this runnable to an executor. Kind 1 delivers a lifecycle event
 * to a registry. Kind 2 reposts itself on the view's animation frames while the behaviour's
 * scroller is still settling.
 */
package app.color

import android.view.View

import com.google.android.material.behavior.SwipeDismissBehavior

import tasks.DispatchTask

import java.util.concurrent.Executor

class DeferredRunnable : Runnable {
    val kind: Int
    val target: Any
    val event: Any
    /**
     * In run, only kind 1 reads and sets this flag, so repeated runs deliver its event once.
     */
    var dispatched: Boolean

    constructor(registry: androidx.lifecycle.x_2, event: androidx.lifecycle.m_2) {
        this.kind = 1
        this.target = registry
        this.event = event
        this.dispatched = false
    }

    constructor(event: TaskQueue, target: Executor) {
        this.kind = 0
        this.target = target
        this.event = event
        this.dispatched = false
    }

    constructor(event: SwipeDismissBehavior<*>, target: View, dispatched: Boolean) {
        this.kind = 2
        this.target = target
        this.event = event
        this.dispatched = dispatched
    }

    override fun run() {
        when (kind) {
            0 -> {
                val target2 = target as Executor
                target2.execute(DispatchTask(this, 4))
            }

            1 -> {
                if (!dispatched) {
                    val event2 = event as androidx.lifecycle.m_2
                    val target2 = target as androidx.lifecycle.x_2
                    target2.e(event2)
                    dispatched = true
                }
            }

            else -> {
                val event2 = event as SwipeDismissBehavior<*>
                val scroller = event2.a
                // The loop stops when the scroller is null or settle returns false.
                if (scroller != null && scroller.settle()) {
                    val target2 = target as View
                    target2.postOnAnimation(this@DeferredRunnable)
                }
            }
        }
    }
}
