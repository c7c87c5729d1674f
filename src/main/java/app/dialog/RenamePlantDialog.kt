/*
 * Lets the user rename a plant or disease record in a dialog that cannot be cancelled. initView
 * picks the title from the record's type, limits input with a length filter and NameInputFilter,
 * and then wires up the views. Two RenamePlantTextWatcher instances watch the same edit text:
 * index 0 shows validation errors and index 1 toggles the clear icon. RenameRecordClickListener
 * instances handle the clear, cancel and done buttons. The new name is passed through onSelected.
 */
package app.dialog

import android.text.InputFilter
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.alroren.plantidentification.ai.databinding.DialogRenamePlantBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment
import com.alroren.plantidentifier.R

class RenamePlantDialog :
  BaseNativeAdDialogFragment<DialogRenamePlantBinding>(RenamePlantBindingInflater.INFLATER) {

  /**
   * Maximum number of characters the edit text accepts.
   */
  val maxLength = 50

  /**
   * Must be set before the view is created, because it is read only in initView to choose the
   * title.
   */
  var planifyRecord: RealmPlanifyRecord? = null
  var onSelected: Function1<String, Unit>? = null
  val filter = NameInputFilter()

  override fun initView() {
    // Identity and search records get the plant title; any other record, including null, gets the
    // disease title.
    val s = when (planifyRecord) {
      is RealmIdentityRecord,
      is RealmSearchRecord -> R.string.edit_plant_name

      else -> R.string.edit_disease_name
    }
    binding.tvTitle.text = requireContext().getString(s)
    // Replaces any existing filters; the length filter cuts input at maxLength, so pasting 60
    // characters keeps only the first 50.
    binding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength), filter)
    // This watcher clears the error before each change and sets the blank or too-long error after
    // it.
    binding.etName.addTextChangedListener(RenamePlantTextWatcher(this, 0))
    this.isCancelable = false
    binding.ivClear.setOnClickListener(RenameRecordClickListener(this, 0))
    // This second watcher shows the clear icon only while the field has text.
    binding.etName.addTextChangedListener(RenamePlantTextWatcher(this, 1))
    binding.tvCancel.setOnClickListener(RenameRecordClickListener(this, 1))
    binding.tvDone.setOnClickListener(RenameRecordClickListener(this, 2))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
