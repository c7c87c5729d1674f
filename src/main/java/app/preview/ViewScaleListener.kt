/*
 * ViewScaleListener handles pinch gestures for one of two views, chosen by mode. In every non-zero
 * mode, it builds a crop rectangle centred on the pinch focus from the gesture's current spans. It
 * applies that rectangle to the CropOverlayView only when it fits inside the limits of the
 * overlay's bounds object. onScale returns true in every mode, so the detector treats each scale
 * event as handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import android.graphics.RectF
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.view.PreviewView
import com.canhub.cropper.CropOverlayView
import crop.CropWindowBounds

class ViewScaleListener(val view: View, val mode: Int) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when (mode) {
            0 -> {
                view as PreviewView
            }
            else -> {
                val cropOverlayView = view as CropOverlayView
                val rectF: RectF = cropOverlayView.i.currentRect()
                val focusX: Float = detector.focusX
                val focusY: Float = detector.focusY
                val currentSpanY: Float = detector.currentSpanY
                val divisor = 2f
                // For example, a focus of (100, 200) with spans 60 wide and 40 tall gives left 70,
                // right 130, top 180 and bottom 220.
                val halfSpanY = currentSpanY / divisor
                val halfSpanX = detector.currentSpanX / divisor
                val top = focusY - halfSpanY
                val left = focusX - halfSpanX
                val right = focusX + halfSpanX
                val bottom = focusY + halfSpanY
                // Resize the crop window around the pinch only while it stays inside the allowed bounds.
                if (left < right && top <= bottom && left >= 0.0f) {
                    val bounds: CropWindowBounds = cropOverlayView.i
                    val maxWidth = bounds.maxWidth
                    val scaledMaxWidth = bounds.maxBoundsWidth / bounds.scaleFactorWidth
                    // The right and bottom edges are capped by the smaller of two limits: the
                    // stored maximum and the maximum bounds divided by the scale factor. For
                    // example, maxWidth 500 with maxBoundsWidth 800 and a scale factor of 2 lets
                    // right reach 400.
                    if (right <= (if (maxWidth > scaledMaxWidth) scaledMaxWidth else maxWidth) && top >= 0.0f) {
                        val maxHeight = bounds.maxHeight
                        val scaledMaxHeight = bounds.maxBoundsHeight / bounds.scaleFactorHeight
                        if (bottom <= (if (maxHeight > scaledMaxHeight) scaledMaxHeight else maxHeight)) {
                            // The rectangle returned by currentRect is overwritten in place and
                            // then passed to updateRect. The overlay is invalidated only when the
                            // new rectangle was accepted.
                            rectF.set(left, top, right, bottom)
                            bounds.updateRect(rectF)
                            cropOverlayView.invalidate()
                        }
                    }
                }
            }
        }
        return true
    }
}
