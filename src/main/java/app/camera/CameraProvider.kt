/*
 * Works as a zero-argument factory whose result depends on the index. Index 0 gives the external
 * cache "camera" directory, index 1 a Preview feeding previewView, and index 2 a low-latency
 * ImageCapture. Any other index requests permission with result handler 3 and returns Unit.
 * Callers must cast the Any result to the type that matches their index.
 */
package app.camera

import android.util.Log
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import java.io.File

class CameraProvider(private val fragment: CameraFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val mediaDir = fragment.requireActivity().externalCacheDir.let {
                    // The directory is created only when it is missing, so repeated calls reuse
                    // the same folder.
                    File(it, "camera").apply { if (!exists()) mkdirs() }
                }
                Log.d("www CameraFragment", "file " + mediaDir.absolutePath + ' ')
                mediaDir
            }
            1 -> {
                val _previewBuilder = Preview.Builder().build().apply {
                    setSurfaceProvider(fragment.binding.previewView.surfaceProvider)
                }
                _previewBuilder
            }
            2 -> {
                val l = ImageCapture.Builder()
                l.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                val strategy = AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
                val rotation = fragment.binding.previewView.display.rotation
                var size = Size(1920, 1080)
                // Portrait target size for any rotation other than the natural one
                if (rotation != 0) {
                    size = Size(size.height, size.width)
                }
                // If the exact size is unsupported, the closest larger size is tried before
                // smaller ones.
                val resolution = ResolutionStrategy(size, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
                l.setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(strategy).setResolutionStrategy(resolution).build())
                // The capture uses the display's current rotation, matching the rotation used to
                // pick the target size above.
                l.setTargetRotation(fragment.binding.previewView.display.rotation)
                l.build()
            }
            else -> {
                fragment.checkPermission(false, CameraResultHandler(fragment, 3))
                Unit
            }
        }
    }
}
