// Stand-in for a library class merged by R8 under this obfuscated name, as app/dialog/DispatchRunnable.kt kind 23
// uses it: the owner of a task queue, onto which a com.ironsource.vu task of kind 28 is put. Called member only.
package mediation

interface CameraViewModel {
    val queue: Any?
}
