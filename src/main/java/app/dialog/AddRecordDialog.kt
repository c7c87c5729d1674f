package app.dialog

import android.view.View
import app.ui.binding.ThreeLayoutBinding
import app.util.FragmentUtils
import com.alroren.plantidentification.base.BaseBindingDialogFragment

class AddRecordDialog : BaseBindingDialogFragment<ThreeLayoutBinding>(BottomSheetAddRecordInflater) {
    companion object {
        const val REQUEST_CODE = 0
    }

    var listener: PlantActionCallback? = null
    /**
     * In DismissClickListener, secondLayout is index 0 (cancel) and thirdLayout is index 1
     * (confirm). Both dismiss before calling the listener.
     */
    override fun initViews(view: View) {
        FragmentUtils.configureDialog(this)
        (binding as ThreeLayoutBinding).secondLayout.setOnClickListener(DismissClickListener(this, 0))
        (binding as ThreeLayoutBinding).thirdLayout.setOnClickListener(DismissClickListener(this, 1))
    }
}
