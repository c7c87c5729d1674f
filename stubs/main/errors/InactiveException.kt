// Stand-in for CameraX's CameraControl.OperationCanceledException under the renamed name the merged camera
// control code throws when a control becomes inactive: the real exception.
package errors

typealias InactiveException = androidx.camera.core.CameraControl.OperationCanceledException
