package app.dialog

import android.view.View
import app.ui.binding.ThreeLayoutBinding
import app.ui.sheet.setUpBottomSheet
import com.alroren.plantidentification.base.BaseBindingDialogFragment

class AddRecordDialog : BaseBindingDialogFragment<ThreeLayoutBinding>(BottomSheetAddRecordInflater) {
    companion object {
        const val REQUEST_CODE = 0
    }

    var listener: PlantActionCallback? = null
    /**
     * In DismissClickListener, secondLayout (btn_add) is index 0 (identify) and thirdLayout
     * (btn_search) is index 1 (search). Both dismiss before calling the listener.
     */
    override fun initViews(view: View) {
        setUpBottomSheet()
        (binding as ThreeLayoutBinding).secondLayout.setOnClickListener(DismissClickListener(this, 0))
        (binding as ThreeLayoutBinding).thirdLayout.setOnClickListener(DismissClickListener(this, 1))
    }
}
