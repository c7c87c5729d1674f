/*
 * Handles the rename dialog's buttons by index: 0 clears the name field, 1 dismisses, and any
 * other index validates and submits. Submitting trims the field in place and flags a blank name.
 * It rejects a name equal to the record's current name with a toast. Otherwise it dismisses and
 * passes the name to onSelected.
 */
package app.dialog

import android.text.TextUtils
import android.view.View
import com.soltara.plantidentify.utils.StringUtils
import com.alroren.plantidentification.ai.databinding.DialogRenamePlantBinding
import app.util.ToastUtils
import com.alroren.plantidentifier.R

class RenameRecordClickListener(private val dialog: RenamePlantDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> (dialog.binding as DialogRenamePlantBinding).etName.text?.clear()
            1 -> dialog.dismissAllowingStateLoss()
            else -> {
                val binding = dialog.binding as DialogRenamePlantBinding
                // The trimmed text is written back and the cursor moved to its end, so name below
                // reads the trimmed value, e.g. "  Rose " becomes "Rose".
                binding.etName.text?.let {
                    val name = StringUtils.trimText(it.toString()).toString()
                    binding.etName.setText(name)
                    binding.etName.setSelection(name.length)
                }
                val name = binding.etName.text.toString()
                if (TextUtils.isEmpty(StringUtils.trimText(binding.etName.text.toString()).toString())) {
                    binding.textInputLayout.error = dialog.activity?.getString(R.string.name_cannot_be_blank)
                }
                // This check runs before the error check, so an unchanged name shows only the
                // toast and returns.
                if (dialog.planifyRecord?.getRecordName(true) == name) {
                    ToastUtils.showToast(dialog, R.string.name_not_change)
                    return
                }
                // While any error is set, including one left from an earlier click, the click
                // clears the error, sets the same text again and returns without submitting.
                if (binding.textInputLayout.error != null) {
                    val errorText = binding.textInputLayout.error
                    if (errorText != null) {
                        binding.textInputLayout.error = null
                        binding.textInputLayout.error = errorText
                        return
                    }
                }
                else {
                    dialog.dismissAllowingStateLoss()
                    dialog.onSelected?.invoke(name)
                }
            }
        }
    }
}
