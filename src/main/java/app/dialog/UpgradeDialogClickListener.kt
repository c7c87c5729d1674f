/*
 * Click handler for ImagePreviewFragment buttons that dismisses the fragment, then acts through
 * its callback only when that callback is an ImagePreviewLoader.
 */
package app.dialog

import android.view.View
import app.camera.CameraFragment
import app.identify.ui.ImagePreviewLoader

class UpgradeDialogClickListener(
    private val dialog: ImagePreviewFragment,
    private val _action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 turns loading on and pops back to the camera fragment, only while the loader's
        // fragment is still added; any other action opens the upgrade screen with an empty
        // callback and no ads.
        when (_action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                (dialog.callback as? ImagePreviewLoader)?.let { loader ->
                    if (loader.fragment.isAdded) {
                        loader.fragment.identifyViewModel.setLoading(true)
                        loader.fragment.baseActivity?.popFragment(CameraFragment.fragmentTag())
                    }
                }
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                (dialog.callback as? ImagePreviewLoader)?.let { loader ->
                    loader.fragment.showUpgradeFragment(
                        {},
                        showAds = false
                    )
                }
            }
        }
    }
}
