// Stand-in for a library class merged by R8 under this obfuscated name, as app/dialog/DispatchRunnable.kt kind 23
// uses it: the queue that a mediation.CameraViewModel holds. Called member only.
package queue

interface TaskQueue {
    fun enqueue(task: Any)
}
