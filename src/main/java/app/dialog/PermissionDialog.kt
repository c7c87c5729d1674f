/*
 * Shows a dialog, which cannot be cancelled, that asks for either camera or media permission,
 * built from CameraPermissionBindingInflater. The type field picks one icon and two strings in
 * initView. CAMERA gets the camera strings, and every other type, including the default MEDIA,
 * gets the media strings. Two views get CancelClickListener instances that differ only by index.
 */
package app.dialog

import com.alroren.plantidentification.ai.databinding.DialogCameraPermissionBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment
import com.alroren.plantidentifier.R
import androidx.core.content.ContextCompat

class PermissionDialog :
  BaseNativeAdDialogFragment<DialogCameraPermissionBinding>(CameraPermissionBindingInflater.INFLATER) {

  var onPermissionGranted: (() -> Unit)? = null

  /**
   * Read only in initView, so it must be set before the dialog's view is created to take effect.
   */
  var type = PermissionType.MEDIA

  override fun initView() {

    // The user cannot close the dialog with back or an outside tap; it closes only through its
    // listeners.
    this.isCancelable = false

    when (type) {
      PermissionType.CAMERA -> {
        binding.secondIcon.setImageResource(R.drawable.phone_take_plant_2)
        binding.thirdText.text = ContextCompat.getString(requireContext(), R.string.cam_per)
        binding.firstText.text = ContextCompat.getString(requireContext(), R.string.cam_per_desc)
      }

      else -> {
        binding.thirdText.text = ContextCompat.getString(requireContext(), R.string.media_per)
        binding.firstText.text = ContextCompat.getString(requireContext(), R.string.media_per_desc)
        binding.secondIcon.setImageResource(R.drawable.image_take_plant_1)
      }
    }

    binding.firstIcon.setOnClickListener(CancelClickListener(this, 0))
    binding.secondText.setOnClickListener(CancelClickListener(this, 1))

  }

  companion object {
      const val DEFAULT_MODE = 0
  }
}
