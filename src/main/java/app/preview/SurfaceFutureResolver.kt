// Stand-in for camera-view's wait for the next preview frame, as TextureViewPreview.getSurfaceFuture builds it:
// the completer is kept on the preview, which completes it when a frame arrives.
package app.preview

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

class SurfaceFutureResolver(val preview: TextureViewPreview) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        preview.pendingResult = AtomicReference(completer)
        return "textureViewImpl_waitForNextFrame"
    }
}
