/*
 * TextureViewPreview shows a camera preview through a TextureView that it creates inside the
 * parent frame. bindSurfaceRequest swaps in a new TextureView, cancels any earlier request and
 * stores the new one. It then queues a kind 0 DispatchRunnable to clear that state when the
 * request's surface terminates. createPreviewSurface provides a Surface only when a resolution, a
 * SurfaceTexture and a request are all present; otherwise it does nothing and can be called again
 * later. onSurfaceDetached and applyPendingSurfaceTexture cooperate through surfaceDetached and
 * pendingSurfaceTexture to reattach a held texture.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import callback.SurfaceCompleterCallback
import app.util.ContextHelper
import concurrent.ObservableFuture
import core.PreviewSurfaceRequest
import futures.CompleterFuture
import surface.SurfaceNotInUseListener
import tasks.SurfaceRequestRunnable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class TextureViewPreview(view: PreviewView, command: FragmentCommand) : TypingListener(view, command) {

    var completer: SurfaceNotInUseListener? = null
    var pendingResult: AtomicReference<*>? = null
    var pendingSurfaceTexture: SurfaceTexture? = null
    var surfaceDetached: Boolean = false
    var surfaceFuture: CompleterFuture? = null
    var surfaceRequest: PreviewSurfaceRequest? = null
    var surfaceTexture: SurfaceTexture? = null
    var textureView: TextureView? = null

    override val view: View?
        get() {
            return textureView
        }

    override fun getPreviewBitmap(): Bitmap? {
        val textureView = textureView
        // Returns null until the TextureView exists and its surface texture is available.
        if (textureView == null || !textureView.isAvailable()) {
            return null
        }
        return textureView.bitmap
    }

    override fun applyPendingSurfaceTexture() {
        // The pending texture is reattached only after onSurfaceDetached, and only if the view is
        // not already using it. Both markers are then reset, so the texture is applied once.
        if (surfaceDetached) {
            val pendingSurfaceTexture = pendingSurfaceTexture
            if (pendingSurfaceTexture != null && textureView!!.surfaceTexture !== pendingSurfaceTexture) {
                textureView!!.setSurfaceTexture(pendingSurfaceTexture)
                this.pendingSurfaceTexture = null
                surfaceDetached = false
            }
        }
    }

    override fun onSurfaceDetached() {
        this.surfaceDetached = true
    }

    override fun bindSurfaceRequest(request: PreviewSurfaceRequest, listener: SurfaceNotInUseListener) {
        this.resolution = request.resolution
        this.completer = listener
        val frame = parent!!
        val size = resolution!!
        // removeAllViews drops any earlier TextureView, so the frame holds only the view created
        // here, sized to the request's resolution.
        frame.removeAllViews()
        val view = TextureView(frame.getContext())
        view.setLayoutParams(FrameLayout.LayoutParams(size.getWidth(), size.getHeight()))
        view.surfaceTextureListener = SurfaceTextureListenerImpl(this)
        this.textureView = view
        frame.addView(view)
        // A request still held from an earlier bind is cancelled before the new one replaces it.
        val previousRequest = this.surfaceRequest
        if (previousRequest != null) {
            previousRequest.cancel()
        }
        this.surfaceRequest = request
        val mainExecutor: Executor = ContextHelper.getMainExecutor(textureView!!.context)
        val dispatch = DispatchRunnable(0, this, request)
        // The listener runs on the main thread when the request's surface terminates. If the
        // termination future is null, no cleanup is queued.
        request.deferrableSurface.terminationFuture?.addListener(dispatch, mainExecutor)
        this.createPreviewSurface()
    }

    override fun getSurfaceFuture(): ObservableFuture {
        return kotlin.jvm.internal.j_2.f(SurfaceFutureResolver(this))
    }

    fun createPreviewSurface() {
        val size = this.resolution
        if (size != null) {
            val texture = surfaceTexture
            if (texture != null) {
                // All three values must be present. Otherwise no Surface is created and
                // surfaceProvided is left unchanged.
                if (this.surfaceRequest != null) {
                    // The texture's buffer is sized to the requested resolution before a Surface
                    // is wrapped around it.
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight())
                    val surface = Surface(texture)
                    val request = this.surfaceRequest
                    val future: CompleterFuture = kotlin.jvm.internal.j_2.f(SurfaceCompleterCallback(6, this, surface))
                    this.surfaceFuture = future
                    val requestRunnable = SurfaceRequestRunnable(this, surface, future, request, 6)
                    val mainExecutor2: Executor = ContextHelper.getMainExecutor(textureView!!.context)
                    // SurfaceRequestRunnable runs on the main executor once the surface future
                    // completes.
                    future.delegate.addListener(requestRunnable, mainExecutor2)
                    this.surfaceProvided = true
                    redrawPreview()
                }
            }
        }
    }
}
