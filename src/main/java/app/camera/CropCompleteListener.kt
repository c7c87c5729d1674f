package app.camera

import android.net.Uri
import com.canhub.cropper.CropImageView
import crop.OnSetImageUriCompleteListener
import extensions.ViewExtensions

/**
 * Hides the loading view once the crop view finishes setting its image URI, even when error is
 * set.
 */
internal class CropCompleteListener(private val fragment: CropImageFragment) : OnSetImageUriCompleteListener {
    override fun onSetImageUriComplete(
        view: CropImageView?,
        uri: Uri,
        error: Exception?,
    ) {
        val viewLoading = fragment.binding.viewLoading
        ViewExtensions.setVisible(viewLoading, false)
    }
}
