// Stand-in for camera-camera2's CameraCaptureCallbackSet, the set of session capture callbacks that
// Camera2CameraControlImpl (TypingListener here) keeps, each with the executor it runs on, as the merged CameraX
// code (app/color/DelegatingRunnable.kt kind 0) registers one.
package app.color

import camerainternal.SessionCaptureCallback
import java.util.WeakHashMap
import java.util.concurrent.Executor

class CaptureCallbackSet {
    val callbacks: MutableSet<SessionCaptureCallback> = HashSet()
    val callbackExecutors: MutableMap<SessionCaptureCallback, Executor> = HashMap()
}

private val callbackSets = WeakHashMap<TypingListener, CaptureCallbackSet>()

val TypingListener.callbackRegistry: CaptureCallbackSet
    get() = synchronized(callbackSets) { callbackSets.getOrPut(this) { CaptureCallbackSet() } }
