/*
 * Dialog fragment on a native ad base class that shows five guide images and a main button, with
 * IdentifyViewModel shared with the parent fragment. initView fills the image views in order from
 * the drawable list, then wires the close icon and the main button, whose look and action both
 * depend on onRetake.
 */
package app.dialog

import androidx.fragment.app.viewModels
import app.identify.IdentifyViewModel
import app.ui.binding.DialogCameraGuideBinding
import app.ui.util.setVisible
import com.alroren.plantidentifier.R
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

class CameraGuideDialog : BaseNativeAdDialogFragment<DialogCameraGuideBinding>(CameraGuideInflater) {

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this dialog is not shown
     * as a child of another fragment.
     */
    private val viewModel: IdentifyViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private val imageResources by lazy {
        listOf(
            R.drawable.img_guide_1,
            R.drawable.img_guide_2,
            R.drawable.img_guide_3,
            R.drawable.img_guide_4,
            R.drawable.img_guide_5,
        )
    }

    private val imageViews by lazy {
        listOf(
            binding.iv1,
            binding.iv2,
            binding.iv3,
            binding.iv4,
            binding.iv5,
        )
    }

    var onRetake: (() -> Unit)? = null

    override fun initView() {
        // Images are paired by index with getOrNull, so an image view without a matching drawable
        // is left as the layout defines it; both lists hold five entries.
        imageViews.forEachIndexed { index, imageView ->
            imageResources.getOrNull(index)?.let { imageRes ->
                imageView.setImageResource(imageRes)
            }
        }

        // onRetake must be set before initView runs, because it decides both close visibility and
        // the button text. Close only dismisses; the button dismisses, then retakes when onRetake is set.
        binding.ivClose.setVisible(onRetake != null)

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvGrand.text = getString(
            if (onRetake != null) {
                R.string.retake_photo_now
            } else {
                R.string.continue_crop
            }
        )
        binding.tvGrand.setOnClickListener {
            dismissAllowingStateLoss()
            onRetake?.invoke()
        }
    }

}
