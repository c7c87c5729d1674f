package app.camera

import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/**
 * The result of one capture into photoFile: a saved photo goes on to the fragment, a failure
 * shows the error message and lets the camera run again.
 */
class CaptureErrorHandler(private val photoFile: File, private val fragment: CameraFragment) :
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
        fragment.handleImageUri(savedUri, false)
    }

    override fun onError(exception: ImageCaptureException) {
        Log.d("www", "capture failed " + exception.message)
        fragment.binding.root.post(CameraUpdateTask(fragment, 1))
    }
}
