package app.camera

import android.util.Log
import android.view.View
import androidx.lifecycle.a1_2
import app.dialog.CameraGuideDialog
import d.m_2
import e.e_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import u3.g_2
import z.d0_2
import z.e0_2

/**
 * The index chooses the action for this click.
 */
class CameraClickHandler(private val fragment: CameraFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                CameraGuideDialog(fragment.requireContext()).show(fragment.activity)
            }
            1 -> {
                fragment.onBackPressed()
            }
            2 -> {
                // When a1_2.o is false, checkPermission runs with result handler 1, which starts
                // the camera only on true.
                if (a1_2.o(
                        fragment.requireContext(),
                        *fragment.permissions
                    )
                ) {
                    // If previewSize.value is null, nothing is captured and no flash effect is
                    // posted.
                    val state = fragment.previewSize.value?.apply {
                        val dir = fragment.layoutHelper.value
                        // Millisecond precision keeps file names distinct between rapid captures.
                        // Locale.ENGLISH keeps the digits ASCII on any device locale.
                        val formatter = SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.ENGLISH
                        )
                        val photoFile = File(dir, formatter.format(System.currentTimeMillis()) + ".jpg")

                        val outputOptions = e0_2(photoFile, null, null, null, null, d0_2())

                        this.E(
                            outputOptions, fragment.snapHelper.value,
                            CaptureErrorHandler(photoFile, fragment)
                        )
                    }
                    // After 100 ms, update task 2 whitens the screen, and task 3 clears it 50 ms
                    // later.
                    state?.let {
                        fragment.binding
                            .root.postDelayed(CameraUpdateTask(fragment, 2), 100)
                    }
                } else {
                    fragment.checkPermission(true, CameraResultHandler(fragment, 1))
                }
            }
            // Result handler 0 starts the camera when it receives true.
            3 -> {
                fragment.checkPermission(true, CameraResultHandler(fragment, 0))
            }
            4 -> {
                // The view model is deactivated before the picker opens. Update task 1 reactivates
                // it only when a camera provider exists.
                fragment.plantViewModel.setActive(false)
                val mediaType = e_2.a
                g_2(1).c = mediaType
                val request = m_2()
                request.a = mediaType
                fragment.pickImageLauncher.a(request)
            }
            else -> {
                fragment.binding.apply {
                    // The button's selected state holds the flash setting. It is flipped first, so
                    // the log and the call below use the new value.
                    btnFlash.isSelected = btnFlash.isSelected.not()
                    Log.d("www", "toggle flash " + btnFlash.isSelected)
                    fragment.imageCapture?.a()?.g(btnFlash.isSelected)
                }
            }
        }
    }
}
