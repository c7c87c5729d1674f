package app.dialog

import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import app.identify.ui.ImagePreviewCallback
import app.ui.binding.ImagePreviewBinding
import app.ui.util.loadImage
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment
import com.alroren.plantidentifier.R
import k7.e_2
import x6.o_2

class ImagePreviewFragment : BaseNativeAdDialogFragment<ImagePreviewBinding>(
    UpgradeToUseInflater
) {
    var callback: ImagePreviewCallback? = null
    val viewModel: IdentifyViewModel by activityViewModels()

    override fun initView() {
        // The image loads only when searchText is non-null. When it is null, ivTitle keeps
        // whatever the layout shows.
        viewModel.searchText?.let {
            binding.ivTitle.loadImage(
                requireContext(), it,
                e_2()
                    .p(false)
                    .d(o_2.a_4)
                    .j(R.drawable.image_scanning).e(R.drawable.image_scanning)
            )
        }
        // Back press and outside touches do not close this dialog. ivClose and btnUpgrade are the
        // shown ways out, and both just dismiss.
        isCancelable = false

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnUpgrade.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
