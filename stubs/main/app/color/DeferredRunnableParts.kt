// Stand-ins for the library names that the merged runnable app/color/DeferredRunnable.kt uses in package app.color:
// androidx.lifecycle's LifecycleRegistry (R8's x_2) and Lifecycle.Event (m_2) with handleLifecycleEvent under its
// short name `e` (ServiceLifecycleDispatcher's dispatch, kind 1); Material's SwipeDismissBehavior's package-private
// ViewDragHelper (`a`) and its settling step (`settle`: continueSettling(true)) for the settle runnable (kind 2);
// and the queue of work that kind 0 hands to its executor (TaskQueue).
package app.color

import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.google.android.material.behavior.SwipeDismissBehavior

fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)

val SwipeDismissBehavior<*>.a: ViewDragHelper?
    get() = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
        .apply { isAccessible = true }.get(this) as ViewDragHelper?

fun ViewDragHelper.settle(): Boolean = continueSettling(true)

/** Work that runs on the executor kind 0 of DeferredRunnable is given. */
fun interface TaskQueue {
    fun runPending()
}
