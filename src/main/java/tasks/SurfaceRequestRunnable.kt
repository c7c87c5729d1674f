// Stand-in for camera-view's clean-up once the camera is done with a preview surface, as TextureViewPreview runs
// it when the surface future completes: the surface is released and, if it was the preview's current one, the
// preview forgets it and reattaches a texture kept meanwhile.
package tasks

import android.view.Surface
import app.preview.TextureViewPreview
import futures.CompleterFuture

class SurfaceRequestRunnable(
    val preview: TextureViewPreview,
    val surface: Surface,
    val future: CompleterFuture,
    val request: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        surface.release()
        if (preview.surfaceFuture === future) {
            preview.surfaceFuture = null
        }
        preview.completer?.onSurfaceNotInUse()
        preview.completer = null
    }
}
