package app.insect

import android.net.Uri
import app.analytics.Analytics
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
    // The result fragment's callback notifies onCancel before this fragment is removed.
    baseActivity?.addFragment(Analytics.createResultFragment(savedUri) {
      onCancel?.invoke()
      removeFragment()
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
