// Stand-in: CameraX's SurfaceRequest under the renamed name the merged preview code (app/preview) uses.
package core

typealias PreviewSurfaceRequest = androidx.camera.core.SurfaceRequest
