// Stand-in for the cropper's CropWindowHandler (com.canhub.cropper, internal) under the renamed name that the
// merged scale listener (app/preview/ViewScaleListener.kt) uses: it reads and sets the real handler's crop
// window and its limits (private fields read by reflection).
package crop

import android.graphics.RectF

class CropWindowBounds(val handler: Any) {
    private fun float(name: String): Float =
        handler.javaClass.getDeclaredField(name).also { it.isAccessible = true }.getFloat(handler)

    fun currentRect(): RectF = handler.javaClass.getMethod("getRect").invoke(handler) as RectF

    fun updateRect(rect: RectF) {
        handler.javaClass.getMethod("setRect", RectF::class.java).invoke(handler, rect)
    }

    val maxWidth: Float get() = float("mMaxCropWindowWidth")
    val maxHeight: Float get() = float("mMaxCropWindowHeight")
    val maxBoundsWidth: Float get() = float("mMaxCropResultWidth")
    val maxBoundsHeight: Float get() = float("mMaxCropResultHeight")
    val scaleFactorWidth: Float get() = float("mScaleFactorWidth")
    val scaleFactorHeight: Float get() = float("mScaleFactorHeight")
}
