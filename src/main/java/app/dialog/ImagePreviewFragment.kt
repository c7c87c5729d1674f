/*
 * Non-cancelable dialog that shows an image and offers close or upgrade, reporting the choice to
 * callback after dismissing itself. It shares IdentifyViewModel with the host activity, so the
 * image source is whatever that model holds in searchText when initView runs.
 */
package app.dialog

import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import app.identify.ui.ImagePreviewCallback
import app.ui.binding.ImagePreviewBinding
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions
import app.ui.util.loadImage
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment
import com.alroren.plantidentifier.R

class ImagePreviewFragment : BaseNativeAdDialogFragment<ImagePreviewBinding>(
    UpgradeToUseInflater
) {
    var callback: ImagePreviewCallback? = null
    val viewModel: IdentifyViewModel by activityViewModels()

    override fun initView() {
        // If searchText is null nothing is loaded and ivTitle keeps its layout content; otherwise
        // one drawable serves as both placeholder and error image, and the result may be cached in
        // memory and on disk.
        viewModel.searchText?.let {
            binding.ivTitle.loadImage(
                requireContext(), it,
                ImageRequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(ImageCacheStrategy.ALL)
                    .placeholder(R.drawable.image_scanning).error(R.drawable.image_scanning)
            )
        }
        // Back press and outside touches do not close this dialog. ivClose and btnUpgrade are the
        // shown ways out, and both dismiss, then tell callback.
        isCancelable = false

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClose()
        }

        binding.btnUpgrade.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onUpgrade()
        }
    }
}
