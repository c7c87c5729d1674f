// Stand-ins: CameraX's public camera capture callback, and a LiveData observer of the camera state, under the renamed
// names the merged CameraX code (app/color/DelegatingRunnable.kt kinds 0, 3) uses.
package camerainternal

typealias SessionCaptureCallback = androidx.camera.core.impl.CameraCaptureCallback

typealias CameraStateSource = androidx.lifecycle.Observer<Any?>
