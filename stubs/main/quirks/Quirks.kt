// Stand-in: CameraX's Quirks under the renamed name the merged camera code uses.
package quirks

typealias Quirks = androidx.camera.core.impl.Quirks
