/*
 * Hides the crop fragment's loading overlay once the crop view finishes loading an image, whether
 * or not the load reported an error.
 */
package app.camera

import android.net.Uri
import app.ui.util.setVisible
import com.canhub.cropper.CropImageView

internal class CropCompleteListener(private val fragment: CropImageFragment) : CropImageView.OnSetImageUriCompleteListener {
    override fun onSetImageUriComplete(
        view: CropImageView,
        uri: Uri,
        error: Exception?,
    ) {
        val viewLoading = fragment.binding.viewLoading
        viewLoading.setVisible(false)
    }
}
