/*
 * Watches the rename dialog's edit text, and one class serves two roles chosen by index. Index 0
 * validates: before each change it clears the error on textInputLayout, and after the change it
 * sets a "blank" error for empty text or a "too long" error when the length exceeds the layout's
 * counter max length. Any other index shows the clear icon only while the edit text has text. Both
 * roles reach the views through the dialog's binding, so they work only while that binding exists.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import app.ui.util.setVisible
import com.alroren.plantidentifier.R

class RenamePlantTextWatcher(
  val dialog: RenamePlantDialog,
  val index: Int,
) : TextWatcher {
  public override fun afterTextChanged(s: Editable) {
    when (this.index) {
      0 -> {
        val log: Editable? = s
        // TextUtils.isEmpty treats both null and zero length as empty.
        if (TextUtils.isEmpty(log)) {
          val i: Int = RenamePlantDialog.DEFAULT_INDEX
          val binding = this.dialog.binding
          val context: Context? = this.dialog.getActivity()
          // If the dialog has no activity, the string is null, and setError(null) leaves no error
          // shown.
          val str: String? = context?.getString(R.string.name_cannot_be_blank)
          binding.textInputLayout.setError(str)
        } else {
          val i2: Int = RenamePlantDialog.DEFAULT_INDEX
          // Compares against the input layout's counter limit, not the dialog's maxLength; for
          // example, with a limit of 30, a 31-character name gets the error.
          if (s.length > this.dialog.binding.textInputLayout.getCounterMaxLength()) {
            val binding2 = this.dialog.binding
            val context2: Context? = this.dialog.getActivity()
            val str2: String? = context2?.getString(R.string.name_too_long)
            binding2.textInputLayout.setError(str2)
          }
        }
      }
      else -> {
        val i3: Int = RenamePlantDialog.DEFAULT_INDEX
        val appCompatImageView: AppCompatImageView = this.dialog.binding.ivClear
        // Reads the edit text itself rather than s; because this watcher is attached to that
        // field, both hold the same text.
        var bl: Boolean = this.dialog.binding.etName.text.toString().length > 0
        appCompatImageView.setVisible(bl)
      }
    }
  }

  public override fun beforeTextChanged(
    charSequence: CharSequence,
    i: Int,
    i2: Int,
    i3: Int,
  ) {
    when (this.index) {
      0 -> {
        val i4: Int = RenamePlantDialog.DEFAULT_INDEX
        // Clearing the error on every change lets afterTextChanged set a fresh error only if the
        // new text is still invalid.
        this.dialog.binding.textInputLayout.setError(null)
      }
      else -> {
      }
    }
  }

  public override fun onTextChanged(
    charSequence: CharSequence,
    i: Int,
    i2: Int,
    i3: Int,
  ) {
    // Neither role needs in-progress change events, so both branches do nothing.
    when (this.index) {
      0 -> {
      }
      else -> {
      }
    }
  }
}
