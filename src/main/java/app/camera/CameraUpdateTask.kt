package app.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.dialog.PermissionDialog
import app.dialog.PermissionType
import app.message.showMessage
import app.util.ContextHelper
import app.ui.util.setVisible
import com.alroren.plantidentifier.R

/**
 * A Runnable whose work depends on the index. Index 0 shows the overlay or the permission view to
 * match the permission state, then either shows PermissionDialog or starts the camera. Index 1
 * shows an image error and reactivates plantViewModel only when a cameraProvider exists. Indexes 2
 * and 3 produce the shutter flash.
 */
class CameraUpdateTask(private val fragment: CameraFragment, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                ContextHelper.hasPermissions(
                    fragment.requireContext(),
                    *fragment.permissions
                ).let {
                    fragment.binding.overlayView.setVisible(it)
                    fragment.binding.viewCameraPer.setVisible(it.not())

                    // ask for the camera permission, or start the camera
                    if (!it) {
                        PermissionDialog().apply {
                            // Granting permission runs CameraProvider index 3, which checks the
                            // permission with result handler 3.
                            onPermissionGranted = { CameraProvider(fragment, 3)() }
                            type = PermissionType.CAMERA
                        }.show(fragment.activity)
                    } else {
                        fragment.startCamera()
                    }
                }
            }
            1 -> {
                fragment.showMessage(R.string.image_is_error)
                if (fragment.cameraProvider != null) {
                    fragment.plantViewModel.setActive(true)
                }
            }
            2 -> {
                fragment.binding.apply {
                    root.foreground = ColorDrawable(Color.WHITE)
                    // Task 3 falls into the else branch and clears the white foreground after 50
                    // ms.
                    root.postDelayed(CameraUpdateTask(fragment, 3), 50)
                }
            }
            else -> {
                fragment.binding.root.foreground = null
            }
        }
    }
}
