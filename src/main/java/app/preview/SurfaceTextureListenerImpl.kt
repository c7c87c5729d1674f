// Stand-in for camera-view's TextureView listener of its texture-view preview, as TextureViewPreview installs it:
// an available texture is kept and the preview surface made from it; a destroyed one is kept for reattaching
// while a surface is still in use.
package app.preview

import android.graphics.SurfaceTexture
import android.view.TextureView

class SurfaceTextureListenerImpl(val preview: TextureViewPreview) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        preview.surfaceTexture = surface
        preview.createPreviewSurface()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        preview.surfaceTexture = null
        if (preview.surfaceFuture != null) {
            preview.pendingSurfaceTexture = surface
            return false
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
