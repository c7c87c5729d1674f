/*
 * Bottom sheet of record actions whose four buttons report to listener through
 * EditRecordClickListener; it is open so PlantRecordMenuDialog can replace this wiring.
 */
package app.dialog

import android.view.View
import app.ui.binding.BottomSheetDialogEditRecordBinding
import app.ui.sheet.setUpBottomSheet
import com.alroren.plantidentification.base.BaseBindingDialogFragment

open class EditRecordDialog : BaseBindingDialogFragment<BottomSheetDialogEditRecordBinding>(
    EditRecordBindingInflater
) {

    /**
     * A plain field, not put in arguments or saved state, so whoever creates the dialog must set
     * it.
     */
    var listener: RecordActionCallback? = null

    override fun initViews(view: View) {
        setUpBottomSheet()
        binding.btnAsk.setOnClickListener(EditRecordClickListener(this, 0))
        binding.btnShare.setOnClickListener(EditRecordClickListener(this, 1))
        binding.btnRemove.setOnClickListener(EditRecordClickListener(this, 2))
        binding.btnRename.setOnClickListener(EditRecordClickListener(this, 3))
    }
}
