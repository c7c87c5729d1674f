// Stand-ins for camera-view's SurfaceViewImplementation and its SurfaceRequestCallback under the renamed names the
// merged preview code uses (app/color/DelegatingRunnable.kt kind 7): a request is served once the SurfaceView's
// surface is valid at the requested size.
package preview

import android.util.Size
import android.view.Surface
import android.view.SurfaceView
import concurrent.Completer
import imaging.SurfaceRequest

class SurfaceViewPreview(val surfaceView: SurfaceView) {
    val surfaceCallback = SurfaceRequestCallback(this)
}

class SurfaceRequestCallback(val owner: SurfaceViewPreview) {
    var surfaceRequest: SurfaceRequest? = null
    var completer: Completer<Surface?>? = null
    var targetSize: Size? = null
    var surfaceProvided = false
    var skipNextRequest = false

    fun closePreviousRequest() {
        if (!surfaceProvided) surfaceRequest?.decline()
        surfaceRequest = null
    }

    fun tryProvideSurface(): Boolean {
        val holder = owner.surfaceView.holder
        val surface = holder.surface
        val frame = holder.surfaceFrame
        if (surfaceProvided || surfaceRequest == null || surface == null || !surface.isValid ||
            Size(frame.width(), frame.height()) != targetSize) return false
        completer?.set(surface)
        surfaceProvided = true
        return true
    }
}
