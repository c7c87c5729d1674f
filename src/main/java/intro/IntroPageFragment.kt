/*
 * Fills one intro page from its IntroPage and shows a native ad under a shimmer placeholder. The
 * shimmer is stopped and hidden right away when an ad is already showing, or once the ad loads. If
 * loading fails, it keeps running.
 */
package intro

import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import ads2.NativeAdHelper
import android.view.View
import app.ui.binding.ShimmerAdBinding

class IntroPageFragment : BaseFragment<ShimmerAdBinding>(PageBindingInflater) {
    var page: IntroPage? = null

    override fun initView() {

        // Errors while binding text or image are printed and skipped, so the ad step below still
        // runs.
        try {
            page?.let {
                binding.bodyView.text = it.title
                binding.textIntro.text = it.description
                binding.iconView.setImageResource(it.imageRes)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (MyApplication.isAdShowing.get()) {
            binding.shimmerContainer.stopShimmer()
            // INVISIBLE keeps the container's layout space, so the page does not shift.
            binding.shimmerContainer.visibility = View.INVISIBLE
            // Skips the ad request entirely.
            return
        }
        NativeAdHelper.loadNativeAd(activity, getString(R.string.admob_native_id_at_intro), {
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.INVISIBLE
        }, {

        })
    }
}
