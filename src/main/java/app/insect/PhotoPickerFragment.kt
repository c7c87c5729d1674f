package app.insect

import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.chat.SendMessageFragment
import app.camera.CameraFragment
import app.color.DispatchRunnable2
import app.ui.util.setVisible

class PhotoPickerFragment : CameraFragment() {
  var onCancel: (() -> Unit)? = null

  /**
   * This picker never offers the upgrade screen.
   */
  override fun shouldShowUpgrade(): Boolean {
    return false
  }

  override fun onImageSaved(
    savedUri: Uri,
    reuseImage: Boolean
  ) {
    // The picker leaves with the send screen before its callback runs, so a paywall that the callback opens stays.
    baseActivity?.addFragment(SendMessageFragment.newInstance(savedUri) {
      parentFragmentManager.popBackStack(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      onCancel?.invoke()
    })

    // Runs on the handler after onImageSaved returns, not inline.
    handler.post(DispatchRunnable2(6, this, reuseImage))
  }

  override fun setupModeList() {
    binding.rvFunction.setVisible(false)
    binding.btnHint.setVisible(false)
  }
  
  companion object {
    const val REQUEST_NONE: Int = 0
  }
}
