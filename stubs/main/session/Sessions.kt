// Stand-ins for camera2's synchronized capture session internals (dropped from CameraX's camera2 in 1.6) under
// the renamed names the merged session holder (camera/CameraSessionHolder.kt) uses: an opener that opens a
// capture session, a session whose opening other sessions wait on, the function that opens the next session
// once they have, and the session callback of the holder.
package session

import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.utils.futures.AsyncFunction
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import compat.SessionConfigCompat

interface SessionOpener {
    fun openCaptureSession(device: CameraDevice, config: SessionConfigCompat, surfaces: List<*>): ListenableFuture<Any?>
}

interface SynchronizedSession {
    fun openingBlocker(): ListenableFuture<Any?>
}

class OpenSessionFunction(
    val opener: SessionOpener,
    val device: CameraDevice,
    val config: SessionConfigCompat,
    val surfaces: List<*>,
) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = opener.openCaptureSession(device, config, surfaces)
}

class CameraSessionCallback(val holder: Any) : CameraCaptureSession.CaptureCallback() {
    // The repeating request has started: the holder's pending start completer (its field pendingResult) completes.
    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
        val field = holder.javaClass.getField("pendingResult")
        @Suppress("UNCHECKED_CAST")
        (field.get(holder) as? CallbackToFutureAdapter.Completer<Any?>)?.set(null)
        field.set(holder, null)
    }
}
