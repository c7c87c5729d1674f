// Stand-ins for camera-camera2's session state callback wrapper and its API 23 helper under the renamed names the
// merged CameraX code uses (app/color/DelegatingRunnable.kt kind 1): the wrapped callback hears that a surface
// was prepared.
package sessioncallbacks

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

class SessionCallbackHolder(val callback: CameraCaptureSession.StateCallback)

object SessionCallbacks {
    fun onSurfacePrepared(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession?, surface: Surface?) =
        callback.onSurfacePrepared(session, surface)
}
