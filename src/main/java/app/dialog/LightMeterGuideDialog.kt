/*
 * Shows the light meter guide through BaseNativeAdDialogFragment using LightMeterBindingFactory's
 * inflater; tapping close only dismisses, while tapping the wiki text dismisses and opens the lux
 * article.
 */
package app.dialog

import com.alroren.plantidentification.ai.databinding.DialogGuideLightMeterBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

class LightMeterGuideDialog : BaseNativeAdDialogFragment<DialogGuideLightMeterBinding>(LightMeterBindingFactory.INFLATOR) {
    override fun initView() {
        binding.ivClose.setOnClickListener(DismissWikiClickListener(this, 0))
        binding.tvWiki.setOnClickListener(DismissWikiClickListener(this, 1))
    }
    companion object {
        const val DEFAULT_VALUE = 0

    }
}
