// Stand-in: the camera2 quirk "capture session stuck" (CaptureSessionStuckQuirk) under the renamed name the
// merged session holder (camera/CameraSessionHolder.kt) looks for.
package workaround

typealias SessionQuirk = androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
