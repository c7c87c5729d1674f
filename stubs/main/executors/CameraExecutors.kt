// Stand-in: CameraX's CameraXExecutors under the renamed name the merged camera code uses.
package executors

typealias CameraExecutors = androidx.camera.core.impl.utils.executor.CameraXExecutors
