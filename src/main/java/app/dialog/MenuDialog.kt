package app.dialog

import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.ai.databinding.DialogInfoBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

/** The app-info dialog of Settings: the installed version, closed with its close button. */
class MenuDialog : BaseNativeAdDialogFragment<DialogInfoBinding>(InfoBindingFactory.INFLATOR) {

    fun show(activity: FragmentActivity) = showDialogIfNeeded(activity)

    override fun initView() {
        val context = requireContext()
        binding.tvAppVer.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
