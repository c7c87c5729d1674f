// Stand-in for camera-view's surface hand-over, as TextureViewPreview.createPreviewSurface builds it: the
// surface goes to the preview's current request, and the future completes with CameraX's result once the
// camera no longer uses it.
package callback

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.view.Surface
import app.preview.TextureViewPreview

class SurfaceCompleterCallback(val kind: Int, val preview: TextureViewPreview, val surface: Surface) :
    CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val request: SurfaceRequest? = preview.surfaceRequest
        request?.provideSurface(surface, Runnable::run) { result -> completer.set(result) }
        return "provideSurface[request=$request surface=$surface]"
    }
}
