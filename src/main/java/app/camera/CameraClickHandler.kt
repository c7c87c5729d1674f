/*
 * Handles clicks on the camera screen, choosing the action by the index given at construction: 0
 * shows the guide dialog, 1 goes back, 2 takes a photo, 3 requests permission, 4 opens the image
 * picker, and any other index toggles the torch. For the shutter, when permissions are held, it
 * saves a timestamped JPEG into the directory from layoutHelper, using the object held in
 * previewSize and CaptureErrorHandler as the callback. It then posts a white flash.
 */
package app.camera

import android.util.Log
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import app.dialog.CameraGuideDialog
import app.util.ContextHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraClickHandler(private val fragment: CameraFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                CameraGuideDialog().show(fragment.activity)
            }
            1 -> {
                fragment.onBackPressed()
            }
            2 -> {
                // When hasPermissions is false, checkPermission runs with result handler 1, which starts
                // the camera only on true.
                if (ContextHelper.hasPermissions(
                        fragment.requireContext(),
                        *fragment.permissions
                    )
                ) {
                    // The apply block runs only when previewSize holds a value, so state is null
                    // when no capture was started, and then no flash is posted.
                    val state = fragment.previewSize.value?.apply {
                        val dir = fragment.layoutHelper.value
                        // The name pattern goes down to milliseconds, so two shots taken in the
                        // same second still get different file names.
                        val formatter = SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.ENGLISH
                        )
                        val photoFile = File(dir, formatter.format(System.currentTimeMillis()) + ".jpg")

                        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

                        this.takePicture(
                            outputOptions, fragment.snapHelper.value,
                            CaptureErrorHandler(photoFile, fragment)
                        )
                    }
                    // After 100 ms, task 2 whitens the root foreground and schedules task 3, which
                    // clears it 50 ms later.
                    state?.let {
                        fragment.binding
                            .root.postDelayed(CameraUpdateTask(fragment, 2), 100)
                    }
                } else {
                    fragment.checkPermission(true, CameraResultHandler(fragment, 1))
                }
            }
            3 -> {
                // Result handler 0 shows the overlay and starts the camera only when the result is
                // true.
                fragment.checkPermission(true, CameraResultHandler(fragment, 0))
            }
            4 -> {
                fragment.plantViewModel.setActive(false)
                val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                val request = PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
                fragment.pickImageLauncher.launch(request)
            }
            else -> {
                fragment.binding.apply {
                    // The selected state is flipped first, so the torch is set to the new value;
                    // with no camera, the null-safe calls do nothing.
                    btnFls.isSelected = btnFls.isSelected.not()
                    Log.d("www", "toggle flash " + btnFls.isSelected)
                    fragment.camera?.cameraControl?.enableTorch(btnFls.isSelected)
                }
            }
        }
    }
}
