// Stand-ins for camera-view's package-private PreviewViewImplementation and PreviewTransformation under the
// renamed names the merged TextureViewPreview extends (TypingListener) and takes (FragmentCommand): the preview
// frame it draws into, the surface resolution, whether a surface was provided, and the redraw after one was;
// SurfaceRequest.cancel() is CameraX's willNotProvideSurface().
package app.preview

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.SurfaceRequest
import concurrent.ObservableFuture
import surface.SurfaceNotInUseListener

class FragmentCommand

abstract class TypingListener(val previewView: FrameLayout, val command: FragmentCommand) {
    var resolution: Size? = null
    val parent: FrameLayout? get() = previewView
    var surfaceProvided = false

    abstract val view: View?

    abstract fun getPreviewBitmap(): Bitmap?

    abstract fun applyPendingSurfaceTexture()

    abstract fun onSurfaceDetached()

    abstract fun bindSurfaceRequest(request: SurfaceRequest, listener: SurfaceNotInUseListener)

    abstract fun getSurfaceFuture(): ObservableFuture

    fun redrawPreview() {
        previewView.requestLayout()
    }
}

fun SurfaceRequest.cancel(): Boolean = willNotProvideSurface()
