/*
 * Shows the exit confirmation screen. The exit button finishes the host activity and the stay
 * button goes back, while the top area shows either a native ad container or a fallback intro
 * image.
 */
package app.selectplant

import android.view.View
import app.ads.AdConfig
import app.ui.binding.FragmentExitBinding
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment

class ExitFragment :
    BaseFragment<FragmentExitBinding>(ExitBindingInflater) {
    companion object {
        const val ACTION_NONE: Int = 0
    }
    override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {
        val binding = binding

        binding.tvExit.setOnClickListener(ExitClickListener(this, 0))
        binding.tvStay.setOnClickListener(ExitClickListener(this, 1))


        // The intro image replaces the ad container whenever another ad is already showing or the
        // native ad mode is anything other than 0.
        if (MyApplication.isAdShowing.get()||AdConfig.nativeAdMode()!= 0){
            binding.nativeContainer.visibility = View.GONE

            binding.imgIntro.visibility = View.VISIBLE

        }
        else{

            binding.imgIntro.visibility = View.GONE
            binding.nativeContainer.visibility = View.VISIBLE


        }
        }


    override fun onAdFailedToLoad() {
        // Fall back to the intro image and hide the native ad container
        binding.imgIntro.visibility = View.VISIBLE
        binding.nativeContainer.visibility = View.GONE

    }



}
